package ui.bottomnav.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBehaviorAnimationListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public HideBehaviorAnimationListener(HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clears the behavior's current animator once the animation ends, which also happens after
        // a cancel.
        // The field is private in the published behavior, so it is cleared by reflection.
        try {
            java.lang.reflect.Field currentAnimator = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
            currentAnimator.setAccessible(true);
            currentAnimator.set(behavior, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
