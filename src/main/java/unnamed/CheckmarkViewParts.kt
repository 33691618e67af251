package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import a.CheckmarkView

/** a.CheckmarkView's final circle radius, read once. */
class CheckmarkSizeProvider(private val view: View) : () -> Float {
    override fun invoke(): Float = view.resources.getDimension(R.dimen.checkmark_radius)
}

/** a.CheckmarkView's circle colour, read once. */
class CheckmarkColorProvider(private val context: Context) : () -> Int {
    override fun invoke(): Int = ContextCompat.getColor(context, R.color.checkmark_fill)
}

/** Hands the checkmark animation's events to the listener set on the view. */
class CheckmarkAnimatorListener(private val view: CheckmarkView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.animationListener?.onAnimationStart(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        view.animationListener?.onAnimationCancel(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.animationListener?.onAnimationEnd(animation)
    }
}
