package callbacks;

/** Stand-in for the Unity Ads SCAR adapter's signal callback: told when a signal fails. */
public interface SignalCallbackBase {
    void fail();
}
