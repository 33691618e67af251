/*
 * Animator update listener that copies each animation frame's float into an AnimatedView's
 * progress field and asks the view to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private AnimatedView view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ofFloat does, or this cast throws
        // ClassCastException.
        this.view.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Without invalidate the new progress would not show until some other redraw.
        this.view.invalidate();
    }

    public FloatAnimatorListener(AnimatedView animatedView) {
        this.view = animatedView;
    }
}
