/*
 * Watches the touches of one gesture and starts a horizontal nested scroll on the view once the
 * finger has moved far enough sideways. The scroll stops when the gesture ends.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class TouchSlopHandler {
    @NonNull
    public final View view;
    public final float touchSlop;
    public boolean isDragging;
    public float initialX;
    public float initialY;

    public TouchSlopHandler(@NonNull View view, float touchSlop) {
        this.view = view;
        // Nested scrolling must be enabled for startNestedScroll below to find a cooperating
        // parent.
        ViewCompat.setNestedScrollingEnabled(view, true);
        this.touchSlop = touchSlop;
    }

    public void handleTouch(@NonNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = event.getX();
                initialY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - initialX);
                float dy = Math.abs(event.getY() - initialY);
                // Starts at most once per gesture: with a slop of 8, a move of dx 10 and dy 4
                // starts it, while dx 10 and dy 12 does not.
                if (!isDragging && dx >= touchSlop && dx > dy) {
                    isDragging = true;
                    ViewCompat.startNestedScroll(view, ViewCompat.SCROLL_AXIS_HORIZONTAL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                ViewCompat.stopNestedScroll(view);
                break;
        }
    }

}
