/*
 * Callback for an action's URI on an expression view; EMPTY_HANDLER, the default that AdContext
 * stores, evaluates action.uri against the view's expression resolver.
 */
package app.ads.core;

import android.net.Uri;

import expression.Expression;

public interface ClickHandler {

    ClickHandler EMPTY_HANDLER = new ClickHandler() {

        @Override
        public final void handleUri(ui.ExpressionView view, model.ActionModel action) {
            Expression<Uri> expression = action.uri;
            // A null uri expression is skipped, so actions without a URI are never evaluated.
            if (expression != null) {
                Uri uri = expression.evaluate(view.getExpressionResolver());
            }
        }
    };

    void handleUri(ui.ExpressionView view, model.ActionModel action);

}
