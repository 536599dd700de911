/*
 * Shows a player skin in a GL view and turns the model when the user drags. bind installs the
 * renderer and must run once, since GLSurfaceView accepts setRenderer only once. Until bind runs,
 * touches rotate nothing. Each move event compares its position with the previous event's position
 * and steps the rotation when the scaled distance reaches 1.
 */
package gartarel.minecraft3dskinrender.skins.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import pelvenor.PlayerModel;
import pelvenor.SkinRenderer;

public class SkinGLSurfaceView extends GLSurfaceView {
    public SkinRenderer renderer;
    public float lastX;
    public float lastY;
    public float scale;

    public SkinGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bind(SkinRenderer renderer, float scale) {
        this.renderer = renderer;
        this.scale = scale;
        super.setRenderer(renderer);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        } else {
            float x = event.getX();
            float y = event.getY();
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (this.renderer != null) {
                    PlayerModel model = this.renderer.model;
                    float deltaX = (x - this.lastX) / this.scale;
                    // For example, with scale 2 a 3-pixel move gives deltaX 1.5 and turns the
                    // model, while the same vertical move gives about 0.29 and does not; the
                    // threshold applies per event and is not accumulated.
                    float deltaY = (y - this.lastY) / this.scale / 5.1F;
                    // Horizontal drags turn the model around index 1, vertical drags around index 0.
                    if (Math.abs(deltaX) >= 1.0F) {
                        float[] rotation = model.rotation;
                        rotation[1] += (Math.signum(deltaX) * model.rotationStep[1] * 2.0F);
                    }

                    if (Math.abs(deltaY) >= 1.0F) {
                        float[] rotation = model.rotation;
                        rotation[0] += (Math.signum(deltaY) * model.rotationStep[0] * 2.0F);
                    }
                }
            }

            // Updated on every event, including the initial down, so the first move is measured
            // from where the finger landed.
            this.lastX = x;
            this.lastY = y;
            return true;
        }
    }
}
