package signal;

import android.content.Context;

import app.dispatch.SignalData;
import app.model2.AdFormatType;
import callbacks.SignalCallbackBase;

/** Stand-in for the Unity Ads SCAR adapter's signal provider: the two kinds of signal request. */
public abstract class SignalProvider {
    public abstract void requestSignal(Context context, String placementId, AdFormatType type, SignalCallbackBase callback, SignalData data);

    public abstract void requestSignalWithoutPlacement(Context context, AdFormatType type, SignalCallbackBase callback, SignalData data);
}
