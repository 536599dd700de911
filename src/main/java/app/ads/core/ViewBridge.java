/*
 * Declares what a host view offers: state updates and dismissal keyed by a host string, binding a
 * view state, and access to its expression resolver and Android View.
 */
package app.ads.core;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBridge {

    void updateState(@NonNull String host, boolean flag);

    void dismiss(@NonNull String host);

    void bind(@NonNull viewstate.ViewState state, boolean flag);

    @NonNull
    expression.ExpressionResolver getExpressionResolver();

    @NonNull
    View getView();
}
