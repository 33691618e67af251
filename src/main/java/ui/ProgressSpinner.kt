/*
 * A loading indicator that inflates its layout through ThemedContextWrapper and spins itself one
 * full turn every 500 ms, repeating for as long as it stays attached to a window.
 */
package ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import unnamed.R
import unnamed.ThemedContextWrapper

class ProgressSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(ThemedContextWrapper(context), R.layout.progress_spinner, this)
    }

    private var animator: ObjectAnimator? = null

    /**
     * A new animator starts on each attach, because the previous one was cancelled on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 500
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the infinite repeat so the spinner does not keep animating after it
        // leaves the window.
        animator?.cancel()
    }

    override fun isInEditMode(): Boolean = true
}
