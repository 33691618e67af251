/*
 * Displays a framed image with a title, an action button, a progress indicator, a badge, a hint
 * and a closing animation, all taken from an ImageCountdownBinding. Callers set content first
 * (texts, click handler and frame ratio), can start a countdown once, and finally hide the
 * indicators while an animation plays, receiving its end through a callback. bind applies styling
 * and window-inset handling on its own. The companion holds static helpers that reset an image and
 * clip the image view to its outline.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import unnamed.AnimationEndListener
import unnamed.ImageCountdownBinding
import unnamed.ImageCountdownStyle
import unnamed.ImageCountdownTimer
import unnamed.ImageRatio
import unnamed.SpaceInsetsListener
import unnamed.bindImage
import unnamed.bindText
import unnamed.bindTextOrHide

class ImageCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ImageCountdownBinding = ImageCountdownBinding.inflate(LayoutInflater.from(context), this)
    var topImageText: String = ""
    var bottomText: String = ""

    /**
     * Once startCountdown sets this, further calls return early until something else clears it.
     */
    var isTimerRunning = false
    var countDownTimer: ImageCountdownTimer? = null

    fun setContent(infoText: String, additionalInfoText: String, ratio: ImageRatio, onClick: () -> Unit) {
        topImageText = infoText
        bottomText = additionalInfoText
        binding.titleView.text = topImageText
        // Replaces any click listener left by an earlier setContent call.
        binding.actionButton.setOnClickListener { onClick() }

        binding.imageView.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // 0: square frame, 1: 4:3 frame
            when (ratio.ordinal) {
                0 -> {
                    background = AppCompatResources.getDrawable(context, 2131231171)
                    params.dimensionRatio = "1:1"
                }

                1 -> {
                    background = AppCompatResources.getDrawable(context, 2131231172)
                    params.dimensionRatio = "4:3"
                }
            }
            // Writing the params back requests a layout so the new ratio applies; for ordinals
            // other than 0 and 1 the params are written back unchanged.
            layoutParams = params
        }
    }

    fun startCountdown(timeRemaining: Long) {
        if (isTimerRunning) return
        isTimerRunning = true

        binding.progressView.visibility = View.VISIBLE
        // The duration is passed whole and again divided by 1000 with truncation, so 5500 gives 5.
        countDownTimer = ImageCountdownTimer(timeRemaining, this, timeRemaining / 1000)
        countDownTimer?.start()
    }

    fun bind(style: ImageCountdownStyle) {
        bindText(binding.root, style.rootStyle)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SpaceInsetsListener(binding.startSpace, binding.endSpace))
        // Requesting insets right after registering makes the listener run for the current insets,
        // not only at the next dispatch.
        ViewCompat.requestApplyInsets(binding.root)
        bindTextOrHide(binding.titleView, style.titleStyle, false)
        bindImage(binding.actionButton, style.actionButtonStyle)
        bindText(binding.progressView, style.progressStyle)
        bindImage(binding.badgeView, style.badgeStyle)
        bindTextOrHide(binding.hintView, style.hintStyle, false)
    }

    fun hideWithAnimation(onLoadedAction: () -> Unit) {
        binding.hintView.visibility = View.GONE
        binding.progressView.visibility = View.GONE
        binding.badgeView.visibility = View.GONE
        binding.animationView.apply {
            // The indicators are hidden at once, and onLoadedAction is wrapped and attached before
            // playAnimation is called.
            setAnimationListener(AnimationEndListener(onLoadedAction))
            playAnimation()
        }
    }

    companion object {
        const val INITIAL = 0

        @JvmStatic
        fun resetImage(imageView: AppCompatImageView) {
            imageView.apply {
                background = null
                setImageResource(2131231174)
                // The background from setContent is cleared, but width and dimensionRatio stay as
                // they were; only the height switches to wrap content.
                layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        @JvmStatic
        fun enableOutlineClip(cameraView: ImageCountdownView) {
            // By default a view's outline comes from its background, so the image content is
            // clipped to the frame shape.
            cameraView.binding.imageView.clipToOutline = true
        }
    }
}
