/*
 * Routes view touch events to one of two handlers chosen by a mode fixed at construction, and
 * returns that handler's boolean so Android knows whether the touch was consumed.
 */
package app.compat;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.ib_2;
import com.inmobi.media.t7_2;

public final class AdTouchListener implements View.OnTouchListener {
    public final int mode;

    public AdTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 picks the first handler; every other value, negatives included, falls to the
        // default branch.
        switch (this.mode) {
            case 0:
                return ib_2.h.a(view, motionEvent);
            default:
                return t7_2.a(view, motionEvent);
        }
    }
}
