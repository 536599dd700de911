package app.ads.core;

import android.net.Uri;

import expression.ColorValue;

public interface ClickHandler {

    /**
     * Default that AdContext assigns to every clickHandler; actions with a null uri are skipped.
     */
    ClickHandler EMPTY_HANDLER = new ClickHandler() {

        @Override
        public final void handleUri(ui.ExpressionView view, model.ActionModel action) {
            ColorValue<Uri> colorValue = action.uri;
            if (colorValue != null) {
                Uri uri = colorValue.evaluate(view.getExpressionResolver());
            }
        }
    };

    void handleUri(ui.ExpressionView view, model.ActionModel action);

}
