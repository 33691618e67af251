/*
 * Draws a plain rectangle outline around a region of interest over its child views, using the
 * current color. Assigning roiRect triggers a redraw.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoiOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The setter updates the paint but does not invalidate, so a new color appears only on the
     * next redraw, such as after roiRect is assigned.
     */
    var color: Int = Color.argb(255, 0, 0, 255)
        set(value) {
            field = value
            borderPaint.color = value
        }

    var roiRect: RectF = RectF(0f, 0f, 0f, 0f)
        set(value) {
            field = value
            // invalidate must run on the UI thread, so roiRect should be assigned there.
            invalidate()
        }

    init {
        borderPaint.color = color
        borderPaint.style = Paint.Style.STROKE
        // 6 raw pixels, not dp, so the line looks thinner on denser screens.
        borderPaint.strokeWidth = 6f // Adjust thickness here

        setWillNotDraw(false) // Enable onDraw
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the outline of the ROI rect
        canvas.drawRect(roiRect, borderPaint)
    }
}
