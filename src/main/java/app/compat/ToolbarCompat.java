/*
 * Resets a Toolbar's start title margin to zero pixels.
 */
package app.compat;

import android.widget.Toolbar;

public final class ToolbarCompat {
    public static void resetTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
        return;
    }

}
