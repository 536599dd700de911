package signal;

/** Stand-in for the Unity Ads SCAR adapter's callback holder: only handed on with a signal request. */
public class CallbackHolder {
}
