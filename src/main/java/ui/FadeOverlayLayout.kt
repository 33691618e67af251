package ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import unnamed.AutoHideTask
import unnamed.ClickInvoker
import unnamed.HideCallback
import unnamed.InsetsListener
import unnamed.MainHandlerFactory
import unnamed.OverlayBinding
import unnamed.OverlayState
import unnamed.ViewBinders

/**
 * Inflates its overlay layout into itself when constructed, then fills it from an OverlayState
 * through bindState.
 */
class FadeOverlayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Animates alpha to 1 over 200 ms, and each animation frame's ValueAnimator goes to
         * onAnimationUpdate.
         */
        @JvmStatic fun fadeIn(view: AppCompatImageView, onEnd: () -> Unit) {
            view.animate()
                .alpha(1f)
                .setDuration(200)
                .setUpdateListener { va -> onAnimationUpdate(view, onEnd, va) }
                .start()
        }

        /**
         * Sets a ClickInvoker wrapping onEnd as the click listener only when the animated fraction
         * equals 1.
         */
        @JvmStatic fun onAnimationUpdate(view: AppCompatImageView, onEnd: () -> Unit, va: ValueAnimator) {
            // The view only becomes clickable once the fade-in has fully finished
            if(va.animatedFraction == 1f) {
                view.setOnClickListener(ClickInvoker(onEnd))
            }
        }

        @JvmStatic fun runCallback(callback: () -> Unit) = callback()
    }


    /**
     * Created on first access, so no handler exists until bindState posts to it.
     */
    private val hideHandler: Handler by lazy(MainHandlerFactory.create)

    /**
     * Inflated with this layout as parent, so its views sit inside this ConstraintLayout.
     */
    val binding = OverlayBinding.inflate(LayoutInflater.from(context), this)

    fun bindState(state: OverlayState, onHide: HideCallback) {
        binding.apply {
            ViewBinders.applyStyle(root, state.header)
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(
                topSpace, bottomSpace))
            // Requesting insets straight after registering runs InsetsListener without waiting for
            // the next inset change.
            ViewCompat.requestApplyInsets(root)

            hideButton.apply {
                ViewBinders.applyProperty(this, state.button)
                // Invisible and not clickable until the delayed task runs
                alpha = 0f
                setOnClickListener(null)
                // Each call posts a new AutoHideTask after 5000 ms, holding this layout, the
                // button and onHide.
                hideHandler.postDelayed(AutoHideTask(this@FadeOverlayLayout, this, onHide), 5000L)
            }

            ViewBinders.applyProperty(title, state.details.label)
            // Subtitle and icon get an extra false argument that title and footer do not.
            ViewBinders.applyProperty(subtitle, state.details.flag, false)
            ViewBinders.applyProperty(icon, state.details.enabled, false)
            ViewBinders.applyProperty(footer, state.details.visible)
        }
    }
}
