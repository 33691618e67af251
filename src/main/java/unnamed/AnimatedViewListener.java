/*
 * Bridges an animator's lifecycle to an AnimatedView. Start shows the container's dividers. End
 * clears the view's current animator and then hands the stored end action to finish. Cancel only
 * clears the current animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ui.AnimatedView;

public final class AnimatedViewListener extends AnimatorListenerAdapter {
    private AnimatedView target;
    private AnimationEndAction onEnd;

    public AnimatedViewListener(AnimatedView view, AnimationEndAction endAction) {
        this.target = view;
        this.onEnd = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The reference is cleared before finish runs, so finish and anything it calls no longer
        // see this animator as running.
        target.currentAnimator = null;
        target.finish(onEnd);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // 6 = middle and end dividers
        target.container.divider.setShowDividers(6);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so finish still runs with the end
        // action once the animation stops.
        target.currentAnimator = null;
    }
}
