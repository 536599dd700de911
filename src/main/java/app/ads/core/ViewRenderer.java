/*
 * Renders into an expression view; DEFAULT is the shared SpacerRenderer that AdContext stores.
 */
package app.ads.core;

import androidx.annotation.NonNull;

@Deprecated
public interface ViewRenderer {
    SpacerRenderer DEFAULT = new SpacerRenderer();

    void render(@NonNull ui.ExpressionView adView);
}
