/*
 * Receives the result of Google Mobile Ads QueryInfo generation and forwards it to a SignalHelper.
 * On success it passes the placement, the query string and the whole QueryInfo to loadSignal. On
 * failure it stores the message in the helper's SignalData and calls fail on the helper's
 * callback. The type field selects a switch branch, but every branch does the same work, so its
 * value does not change the behaviour.
 */
package gma.scar;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import app.dispatch.SignalData;

import callbacks.SignalCallbackBase;

import helper.SignalHelper;

public final class SignalCallback extends QueryInfoGenerationCallback {
    public final int type;
    public final String placement;
    public final SignalHelper listener;


    public SignalCallback(String placement, SignalHelper listener, int type) {
        this.type = type;
        this.placement = placement;
        this.listener = listener;
    }

    @Override
    public void onFailure(String message) {
        // The casts assume the helper's data is a SignalData and its callback a
        // SignalCallbackBase; anything else throws ClassCastException.
        SignalHelper listener = this.listener;
        switch (this.type) {
            case 0:
                ((SignalData) listener.data).errorMessage = message;
                ((SignalCallbackBase) listener.callback).fail();
                return;
            case 1:
                ((SignalData) listener.data).errorMessage = message;
                ((SignalCallbackBase) listener.callback).fail();
                return;
            default:
                ((SignalData) listener.data).errorMessage = message;
                ((SignalCallbackBase) listener.callback).fail();
                return;
        }
    }

    @Override
    public void onSuccess(QueryInfo info) {
        switch (this.type) {
            case 0:
                this.listener.loadSignal(this.placement, info.getQuery(), info);
                return;
            case 1:
                this.listener.loadSignal(this.placement, info.getQuery(), info);
                return;
            default:
                this.listener.loadSignal(this.placement, info.getQuery(), info);
                return;
        }
    }
}
