/*
 * Draws progress as a round-capped arc whose paint uses a one-tint radial gradient that is
 * transparent inside and outside the stroke. setProgress and setTimerColor store state and
 * invalidate. onDraw rebuilds the gradient only after a color change or onSizeChanged has cleared
 * it, then draws the arc rotated to start at the top.
 */
package widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.graphics.ColorUtils

/** Circular progress arc stroked with a radial glow gradient. */
class ProgressRingView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress: Float = 0f

    private var gradient: RadialGradient? = null

    @androidx.annotation.ColorInt
    private var fxColor: Int = 0

    /**
     * Inset and stroke width are both 8dp in system display metrics, truncated to whole pixels,
     * for example 16px at density 2.
     */
    private val ringInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().getDisplayMetrics()).toInt().toFloat()
    private val ringStroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().getDisplayMetrics()).toInt().toFloat()

    private val arcRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = ringStroke
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    public override fun onDraw(canvas: Canvas) {
        // The ring sits in the top-left square of side min(width, height), and an empty view draws
        // nothing.
        val diameter = minOf(width, height).toFloat()
        if (diameter <= 0) {
            return
        }

        val inset = ringInset

        arcRect.set(inset, inset, diameter - inset, diameter - inset)

        val centerX = arcRect.centerX()
        val centerY  = arcRect.centerY()
        // With a 16px inset and stroke on a 200px view, arcRect spans 16..184, rawRadius is 84,
        // pad is 18.4 and glowR is 102.4.
        val rawRadius = minOf(arcRect.width(), arcRect.height()) / 2f
        // The glow reaches past the outer edge of the stroke.
        val pad = ringStroke * 1.15f
        val glowR = rawRadius + pad

        val cHigh = ColorUtils.setAlphaComponent(fxColor, 0xCC)
        val cMid = ColorUtils.setAlphaComponent(fxColor, 0xD8)
        val cLow = ColorUtils.setAlphaComponent(fxColor, 0xCC)
        val cFade = ColorUtils.setAlphaComponent(fxColor, 0x0C)

        // In that example rMid is 68.8, rInner is 75.2 and rRim is 81.12, and clamping keeps small
        // views from producing negative radii.
        val rMid = (rawRadius - ringStroke * 0.95f).coerceAtLeast(0f)
        val rInner = (rawRadius - ringStroke * 0.55f).coerceAtLeast(0f)
        val rRim = (rawRadius - ringStroke * 0.18f).coerceAtLeast(0f)

        // The gradient is cached until the size or color changes.
        if (gradient == null) {
            // Each stop is a radius divided by glowR, giving 0.672, 0.734, 0.792, 0.820, 0.919 and
            // 1.0 in the example. They pair in order with six colors that run from transparent
            // through the tinted band and back to transparent.
            val gradientSurface = intArrayOf(0x0, cLow, cHigh, cMid, cFade, 0x0)
            val stops = floatArrayOf(
                (rMid / glowR).coerceIn(0f, 1f),
                (rInner / glowR).coerceIn(0f, 1f),
                (rRim / glowR).coerceIn(0f, 1f),
                (rawRadius / glowR).coerceIn(0f, 1f),
                ((rawRadius + pad * 0.55f) / glowR).coerceIn(0f, 1f),
                (glowR / glowR).coerceIn(0f, 1f)
            )

            gradient = RadialGradient(
                centerX,
                centerY,
                glowR,
                gradientSurface,
                stops,
                Shader.TileMode.CLAMP
            )
        }

        paint.shader = gradient

        val saveCount = canvas.save()
        // Rotating -90 degrees moves angle zero from 3 o'clock to 12 o'clock, so progress 0.25
        // sweeps clockwise to 3 o'clock. restoreToCount in finally undoes the rotation even if
        // drawing throws.
        canvas.rotate(-90f, centerX, centerY)
        try {
            canvas.drawArc(arcRect, 0f, progress * 360f, false, paint)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The next onDraw then rebuilds the gradient with the new centre and radius.
        gradient = null
    }

    /** Update progress [0f..1f]. */
    fun setProgress(value: Float) {
        // Out-of-range input is clamped, so 1.5 draws a full ring and -0.2 counts as 0.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Update ring tint. Null falls back to a color from the current theme.
     */
    fun setTimerColor(@androidx.annotation.ColorInt color: Int?) {
        // A null color resolves a theme attribute, following references, and uses its data. The
        // gradient is dropped because its colors derive from fxColor.
        val resolved = color ?: run {
            val tv = TypedValue()
            context.theme.resolveAttribute(2130968984, tv, true)
            tv.data
        }
        fxColor = resolved
        gradient = null
        invalidate()
    }
}
