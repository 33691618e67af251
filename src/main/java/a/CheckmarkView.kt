/*
 * Draws a filled circle with a stroked checkmark inside it, and animates both in when show() is
 * called. show() runs two ValueAnimators together. Their update listeners write the radius, alpha
 * and scale fields and call invalidate(), and onDraw() paints from those fields alone.
 * onSizeChanged() derives the end radius, the starting radius and the stroke width from the view
 * size, so the animation depends on a size having been set first. The view stays INVISIBLE, still
 * holding its layout space, until show().
 */
package a

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

import kotlin.math.min

import unnamed.CheckmarkAnimatorListener
import unnamed.CheckmarkColorProvider
import unnamed.CheckmarkSizeProvider
import unnamed.LazyValue
import unnamed.SynchronizedLazyValue

class CheckmarkView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Read through .value in onSizeChanged() and onMeasure(), where it is compared and added to
     * pixel sizes, so it acts as the preferred circle radius in pixels.
     */
    private val sizeValue: LazyValue<Float> = SynchronizedLazyValue(CheckmarkSizeProvider(this))
    /**
     * Fill colour for the circle, read again on every onDraw().
     */
    private val colorValue: LazyValue<Int> = SynchronizedLazyValue(CheckmarkColorProvider(context))

    private val fillPaint: Paint
    private val checkPaint: Paint
    private val checkPath: Path

    // Keep record of the current values
    private var baseRadius: Float = 0f
    /**
     * Starting radius of the circle animation, 2.5 times baseRadius; updateCircle() shrinks the
     * circle from here down to baseRadius.
     */
    private var unitSize: Float = 0f
    private var circleRadius: Float = 0f
    private var circleAlpha: Float = 0f
    private var checkScale: Float = 0f
    private var checkAlpha: Float = 0f
    /**
     * Kept so that a later show() can cancel an animation still running.
     */
    private var animatorSet: AnimatorSet? = null
    @JvmField
    var animationListener: Animator.AnimatorListener? = null

    // View dimensions
    private var viewWidth = -1
    private var viewHeight = -1

    init {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        checkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            // Initial width only; onSizeChanged() overwrites it with 0.21 times baseRadius.
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics)
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        checkPath = Path()
        visibility = View.INVISIBLE
    }

    fun show() {
        // Cancel an existing animation
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
        }
        // After the cancel above, or on the first call, the set is not started, so a new layout
        // pass is requested before the run begins.
        if (animatorSet?.isStarted != true) {
            requestLayout()
        }
        visibility = View.VISIBLE

        // Circle track: 300 ms with deceleration; it drives the radius and the alpha.
        val circlePropAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
            addUpdateListener { updateCircle(it) }
        }
        // Check track: starts 150 ms in, so it overlaps the second half of the circle, and lasts
        // 600 ms. OvershootInterpolator carries the value past 1 before it settles, so the check
        // briefly grows beyond its final size.
        val checkPropAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 150L
            duration = 600L
            interpolator = OvershootInterpolator()
            addUpdateListener { updateCheck(it) }
        }

        animatorSet = AnimatorSet().apply {
            playTogether(circlePropAnimator, checkPropAnimator)
            addListener(CheckmarkAnimatorListener(this@CheckmarkView))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2.0f
        val cy = height / 2.0f

        // Draw the circle
        fillPaint.color = colorValue.value
        // Maps 0..1 onto 0..255, e.g. a circleAlpha of 0.5 gives 127.
        fillPaint.alpha = (circleAlpha * 255).toInt()
        canvas.drawCircle(cx, cy, circleRadius, fillPaint)

        // Draw the checkmark
        if (checkScale > 0) {
            checkPath.reset()
            // Points are offsets from the centre in units of half the base radius. With baseRadius
            // 88, half is 44 and the path runs (cx-37.4, cy), (cx-11, cy+33), (cx+33, cy-33).
            val half = baseRadius * 0.50f
            checkPath.moveTo(cx - half * 0.85f, cy)
            checkPath.lineTo(cx - half * 0.25f, cy + half * 0.75f)
            checkPath.lineTo(cx + half * 0.75f, cy - half * 0.75f)
            checkPaint.alpha = (checkAlpha * 255).toInt()
            canvas.save()
            // Scaling about the centre keeps the check centred as it grows; save/restore keeps the
            // scale from reaching later drawing.
            canvas.scale(checkScale, checkScale, cx, cy)
            canvas.drawPath(checkPath, checkPaint)
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // Don't bother calculating again if the size is the same
        if (w == viewWidth && h == viewHeight) {
            return
        }
        viewWidth = w
        viewHeight = h
        // The radius is the size value capped at 22% of the shorter side. With w=400, h=600 and
        // size 100 this gives min(100, 88) = 88, so unitSize is 220 and the stroke is 18.48.
        baseRadius = min(sizeValue.value, min(w, h) * 0.22f)
        unitSize = baseRadius * 2.5f
        checkPaint.strokeWidth = baseRadius * 0.21f
    }

    fun setAnimationListener(animationListener: Animator.AnimatorListener) {
        this.animationListener = animationListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val s = sizeValue.value.toInt()
        val p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        // Adds 24 dp on both sides, since shl 1 doubles p. With size 100 and p 48, orthogonal is
        // 196 and the requested height is 235. resolveSize lets the parent's spec override both
        // values.
        val orthogonal = s + (p shl 1)
        setMeasuredDimension(
                resolveSize(orthogonal, widthMeasureSpec),
                resolveSize((orthogonal * 1.2).toInt(), heightMeasureSpec))
    }

    // Shrinks the circle from unitSize down to baseRadius while fading it in
    private fun updateCircle(animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        // Linear blend between the two radii: fraction 0.5 with baseRadius 88 and unitSize 220
        // gives 154.
        circleRadius = baseRadius * fraction + (1.0f - fraction) * unitSize
        circleAlpha = fraction
        invalidate()
    }

    private fun updateCheck(animator: ValueAnimator) {
        // animatedValue follows the overshoot curve, so it can go above 1 and enlarge the check in
        // onDraw().
        checkScale = animator.animatedValue as Float
        checkAlpha = animator.animatedFraction
        invalidate()
    }

}
