package app.model2;

/** Stand-in for the Unity Ads SCAR adapter's ad formats. */
public enum AdFormatType { INTERSTITIAL, REWARDED, BANNER }
