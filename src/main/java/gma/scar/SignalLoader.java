/*
 * Produces ad signals for a placement through the Google Mobile Ads QueryInfo API. requestSignal
 * builds a default AdRequest, wraps the caller's callback, the loader field and the data in a
 * SignalHelper, and starts callback-based query generation whose result arrives in SignalCallback
 * with type 0. Requests without a placement fail at once.
 */
package gma.scar;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.dispatch.SignalData;

import app.model2.AdFormatType;

import signal.CallbackHolder;
import signal.SignalProvider;

import callbacks.SignalCallbackBase;

import helper.SignalHelper;

public final class SignalLoader extends SignalProvider {
    public CallbackHolder loader;

    @Override
    public final void requestSignal(Context context, String placementId, AdFormatType type, SignalCallbackBase callback, SignalData data) {
        AdRequest request = new AdRequest.Builder().build();

        SignalCallback signalCallback = new SignalCallback(placementId, new SignalHelper(callback, loader, data), 0);

        // Only INTERSTITIAL and REWARDED get their own formats; every other AdFormatType is
        // requested as BANNER.
        switch (type) {
            case INTERSTITIAL:
                QueryInfo.generate(context, AdFormat.INTERSTITIAL, request, signalCallback);
                break;
            case REWARDED:
                QueryInfo.generate(context, AdFormat.REWARDED, request, signalCallback);
                break;
            default:
                QueryInfo.generate(context, AdFormat.BANNER, request, signalCallback);
                break;
        }
    }

    @Override
    public final void requestSignalWithoutPlacement(Context context, AdFormatType type, SignalCallbackBase callback, SignalData data) {
        // The message is written into data before fail() is called, so the failure handler can
        // read it from there.
        data.errorMessage = "Operation Not supported: GMA v2000 - SCAR signal retrieval without a placementId not relevant.";
        callback.fail();
    }
}
