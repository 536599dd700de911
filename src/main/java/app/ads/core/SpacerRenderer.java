package app.ads.core;

import android.widget.Space;

/**
 * Renderer that creates an Android Space view for the given view's context.
 */
public final class SpacerRenderer implements ViewRenderer {

    /**
     * Holds no state, so the single DEFAULT instance serves all callers.
     */
    @Override
    public void render(ui.ExpressionView view) {
        new Space(view.getContext());
    }
}
