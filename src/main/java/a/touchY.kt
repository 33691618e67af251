/*
 * Implements a card-style panel with continue and close actions. The buttons, views and corner
 * drawables come from an inflated binding, and two public callbacks are handed to that binding's
 * click listeners. The animation is kept in an AnimatorSet field, and a delayed close is kept in a
 * single Runnable field. resetState and onDetachedFromWindow both cancel the animation and the
 * queued close before anything else. scheduleClose queues one close 2000 ms ahead and replaces any
 * earlier one. The companion holds per-frame animator helpers that scale alpha, height, margin and
 * corner radii by the animated value, and resetState puts all of these back.
 */
package a

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import unnamed.Camera2CameraImplExternalSyntheticLambda9
import unnamed.addFocusMeteringOptions
import unnamed.cancelAfAeTrigger
import unnamed.cancelFocusAndMeteringInternal
import unnamed.cancelFocusAndMeteringWithoutAsyncResult
import unnamed.layoutChildLeft
import unnamed.updateParameters

public class touchY @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: layoutChildLeft = layoutChildLeft.asBinder(LayoutInflater.from(context), this)

    /**
     * The defaults come from shared static instances. Assigning a new lambda changes what later
     * clicks invoke, because the listeners are built with a reference to this view.
     */
    var onContinueClick: () -> Unit = cancelFocusAndMeteringInternal.ICustomTabsCallbackStub
    var onCloseClick: () -> Unit = cancelFocusAndMeteringWithoutAsyncResult.asInterface

    @JvmField
    var values: updateParameters = updateParameters()
    /**
     * The running animation, if any. It is cancelled and set to null in resetState and
     * onDetachedFromWindow, so an animation cannot keep resizing or fading views after a reset or
     * a detach.
     */
    @JvmField
    var asBinder: AnimatorSet? = null
    /**
     * Holds at most one queued close for this view. scheduleClose removes the old one before
     * posting a new one, and clearPending sets it back to null when it fires.
     */
    private var pendingClose: Runnable? = null

    init {
        binding.asBinder.setOnClickListener(cancelAfAeTrigger(this))
        binding.ICustomTabsCallbackStub.setOnClickListener(addFocusMeteringOptions(this))
    }

    /**
     * Cancels any in-flight animation and queued close first, so neither can overwrite the values
     * restored below. It then re-enables the button, swaps the two icons back, and resets the
     * layout values and corner radii that the companion helpers change.
     */
    public fun resetState() {
        // restore enabled & icons
        binding.asBinder.isEnabled = true
        binding.asBinder.asBinder.asBinder.visibility = GONE
        binding.asBinder.asBinder.ICustomTabsCallbackStub.visibility = VISIBLE
        binding.asBinder.asInterface = false
        asBinder?.cancel(); asBinder = null
        pendingClose?.let(::removeCallbacks); pendingClose = null

        // restore geometry
        val targetRadiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()

        // targetRadiusPx is 16 dp converted with the system display metrics, then truncated to
        // whole pixels. At density 2.625 that gives 42 px, and this value is written to all eight
        // x/y slots of each cornerRadii array below.
        binding.apply {
            // These assignments undo what updateHeightAndMargin does to this view: full alpha,
            // wrap-content height, and a 16 dp top margin. The cast throws if the parent does not
            // give MarginLayoutParams.
            onConnected.apply {
                alpha = 1f
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                }
            }

            values.apply {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                }
            }

            // restore card corner radii
            (values.background as? android.graphics.drawable.GradientDrawable)
                ?.cornerRadii = floatArrayOf(
                targetRadiusPx, targetRadiusPx,
                targetRadiusPx, targetRadiusPx,
                targetRadiusPx, targetRadiusPx,
                targetRadiusPx, targetRadiusPx
            )

            // restore panel corner radii
            (asInterface.background as? android.graphics.drawable.GradientDrawable)
                ?.cornerRadii = floatArrayOf(
                targetRadiusPx, targetRadiusPx,
                targetRadiusPx, targetRadiusPx,
                targetRadiusPx, targetRadiusPx,
                targetRadiusPx, targetRadiusPx
            )

            // Middle dividers are turned back on here as part of restoring the start-of-flow
            // layout.
            ITrustedWebActivityServiceStub.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
    }

    /**
     * The animation and the queued close are cleared before super, so a posted close cannot fire
     * after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        asBinder?.cancel(); asBinder = null
        pendingClose?.let(::removeCallbacks); pendingClose = null
        super.onDetachedFromWindow()
    }

    /**
     * Only one close is pending at a time: a second call within 2 s cancels the first, and the
     * 2000 ms delay restarts from the latest call. The Runnable is posted on this view, so it only
     * runs while the view is attached.
     */
    public fun scheduleClose(lambda: Camera2CameraImplExternalSyntheticLambda9) {
        val function: Function0<Unit> = lambda
        val function1 = function
        pendingClose?.let(::removeCallbacks)
        pendingClose = Runnable { clearPending(this, function1) }
            .also { postDelayed(it, 2000) }
    }

    companion object {
        @JvmStatic
        fun updateHeightAndMargin(
            view: Cancellable,
            targetHeightPx: Int,
            targetTopMarginPx: Int,
            animator: ValueAnimator
        ) {
            // Scales the view by the animator's Float value. With targetHeightPx 200,
            // targetTopMarginPx 16 and a value of 0.5, the result is height 100, top margin 8 and
            // alpha 0.5. Negative values, such as an overshoot, clamp height and margin to 0.
            // Values above 1 are not capped.
            val f = animator.animatedValue as Float
            view.alpha = f
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val h = (targetHeightPx * f).toInt()
            params.height = if (h < 0) 0 else h
            val m = (targetTopMarginPx * f).toInt()
            params.topMargin = if (m >= 0) m else 0
            view.layoutParams = params
        }

        @JvmStatic
        fun updateCornerRadii(
            view: BackEventCompat,
            smallRadiusPx: Float,
            rg1Drawable: GradientDrawable?,
            rg2Drawable: GradientDrawable?,
            toMarginPx: Int,
            animator: ValueAnimator
        ) {
            // As t goes from 0 to 1, the top margin shrinks from toMarginPx to 0. The bottom
            // corners of rg1 and the top corners of rg2 also shrink to square, while the other
            // corners stay at smallRadiusPx. For example, with toMarginPx 24, smallRadiusPx 16 and
            // t 0.25, the margin is 18 and the shrinking corners are 12. The arrays follow the
            // GradientDrawable order: top-left, top-right, bottom-right, bottom-left, with x and y
            // for each.
            val t = animator.animatedValue as Float
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (toMarginPx * (1f - t)).toInt()
            view.layoutParams = lp
            val smallBottom = smallRadiusPx * (1f - t)
            rg1Drawable?.cornerRadii = floatArrayOf(
                smallRadiusPx, smallRadiusPx, smallRadiusPx, smallRadiusPx,
                smallBottom, smallBottom, smallBottom, smallBottom
            )
            rg2Drawable?.cornerRadii = floatArrayOf(
                smallBottom, smallBottom, smallBottom, smallBottom,
                smallRadiusPx, smallRadiusPx, smallRadiusPx, smallRadiusPx
            )
        }

        @JvmStatic
        fun clearPending(touchY: touchY, function: Function0<Unit>) {
            // The field is cleared before the callback runs. If the callback calls scheduleClose
            // again, the new Runnable survives instead of being wiped afterwards.
            touchY.pendingClose = null
            function()
        }
    }
}
