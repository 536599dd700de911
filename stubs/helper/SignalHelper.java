package helper;

import com.google.android.gms.ads.query.QueryInfo;

import app.dispatch.SignalData;
import callbacks.SignalCallbackBase;
import signal.CallbackHolder;

/** Stand-in for the Unity Ads SCAR adapter's signal helper: keeps each loaded signal on the data by placement. */
public class SignalHelper {
    public final SignalCallbackBase callback;
    public final CallbackHolder holder;
    public final SignalData data;

    public SignalHelper(SignalCallbackBase callback, CallbackHolder holder, SignalData data) {
        this.callback = callback;
        this.holder = holder;
        this.data = data;
    }

    public void loadSignal(String placement, String query, QueryInfo info) {
        data.signals.put(placement, query);
    }
}
