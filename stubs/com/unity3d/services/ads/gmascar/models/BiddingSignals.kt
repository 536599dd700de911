/** Stand-in for Unity Ads' SCAR bidding signals: called members only. */
package com.unity3d.services.ads.gmascar.models

class BiddingSignals
