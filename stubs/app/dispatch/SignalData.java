package app.dispatch;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Unity Ads SCAR adapter's signal data: the signals by placement and the last error. */
public class SignalData {
    public final Map<String, String> signals = new HashMap<>();
    public String errorMessage;
}
