/*
 * Dialog button listener that hands the pending JavaScript dialog result, the dialog and the
 * clicked button to one of two handlers chosen by mode.
 */
package app.compat;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ib_2;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult jsResult;

    public JsResultClickListener(JsResult jsResult, int mode) {
        this.mode = mode;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 goes to the first handler and any other mode to the second; the same JsResult
        // instance is passed either way.
        switch (this.mode) {
            case 0:
                ib_2.h.a(this.jsResult, dialogInterface, which);
                return;
            default:
                ib_2.h.b(this.jsResult, dialogInterface, which);
                return;
        }
    }
}
