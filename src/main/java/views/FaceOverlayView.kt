/*
 * Draws a camera-style overlay: a dim fill over the whole view with a rounded cut-out at
 * maskingRect, white corner brackets on that cut-out, and a dashed rounded box with a centered
 * icon around faceRect. Every public property setter calls postInvalidate, so callers only assign
 * values and the next onDraw picks them up. Pixel sizes are converted from dp once at construction
 * using the system display metrics. Setting a color to null leaves the paint with whatever color
 * it last had.
 */
package views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

class FaceOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * postInvalidate may be called off the UI thread, so face detection results can be assigned
     * from a worker thread.
     */
    var faceRect: RectF? = null
        set(value) {
            field = value
            postInvalidate()
        }
    var overlayColor: Int? = null
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 10dp converted to pixels and truncated; at density 3 that gives 30 px.
     */
    private val cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
            .toInt()
    var borderColor: Int? = null
        set(value) {
            field = value
            postInvalidate()
        }
    /**
     * The empty default rect clears nothing, and because its top is 0 the brackets are skipped as
     * well.
     */
    var maskingRect: RectF = RectF(0f, 0f, 0f, 0f)
        set(value) {
            field = value
            postInvalidate()
        }
    private val strokeWidth: Int
    private val maskPath: Path = Path()
    private val overlayPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bracketLength: Int
    private val bracketRadius: Int
    private val iconScale: Float

    /**
     * Each dp size is multiplied by the system density and truncated; at density 2.75 the stroke
     * is 11 px, bracketLength 132 px, gapLength 22 px and bracketRadius 33 px.
     */
    init {
        strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics)
                .toInt()

        bracketLength =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics)
                .toInt()
        val gapLength =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                .toInt()
        bracketRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
                .toInt()

        iconScale = 1.7f

        // overlay paint (semi-transparent black)
        overlayPaint.color = Color.argb(180, 0, 0, 0)
        overlayPaint.style = Paint.Style.FILL

        // clear paint to "cut out" the area
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // border / bracket paint
        borderPaint.color = Color.argb(255, 255, 255, 255)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = strokeWidth.toFloat()
        borderPaint.strokeCap = Paint.Cap.ROUND

        // dashed paint for faceRect
        dashedPaint.color = Color.argb(150, 255, 255, 255)
        dashedPaint.style = Paint.Style.STROKE
        dashedPaint.strokeWidth = strokeWidth / 2f
        dashedPaint.strokeCap = Paint.Cap.ROUND
        // Dashes and gaps are both gapLength long, 22 px on and 22 px off in the density-2.75
        // example.
        dashedPaint.pathEffect = DashPathEffect(floatArrayOf(gapLength.toFloat(), gapLength.toFloat()), 0f)

        // ensure onDraw is called for this view
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // Overrides are copied into the paints on each draw; a null value keeps the paint's
        // current color.
        overlayColor?.let { overlayPaint.color = it }
        borderColor?.let { borderPaint.color = it }

        // 1) Fill whole view with the overlay color
        canvas.drawPaint(overlayPaint)

        // 2) Clear a rounded rect where intended to show the camera preview / highlight rect
        //    This "cuts out" the area. We then optionally draw corner brackets on it.
        canvas.drawRoundRect(maskingRect, bracketRadius.toFloat(), bracketRadius.toFloat(), clearPaint)

        // 3) Draw corner brackets along the edges of the cutout (only when it has a top offset)
        //    The brackets are drawn with borderPaint (white).
        if (maskingRect.top != 0f) {
            // Each corner starts bracketLength from the corner along one edge, runs straight to
            // bracketRadius from the corner and curves through a cubic whose middle control point
            // is the corner itself. With l=100, t=200, length 132 and radius 33, the top-left
            // bracket runs from (232,200) to (133,200), curves to (100,233), then down to
            // (100,332).
            val l = maskingRect.left
            val t = maskingRect.top
            val r = maskingRect.right
            val b = maskingRect.bottom

            // start from an empty path on every draw
            maskPath.reset()

            // Top-left
            maskPath.moveTo(l + bracketLength, t)
            maskPath.lineTo(l + bracketRadius, t)
            maskPath.cubicTo(l + bracketRadius, t, l, t, l, t + bracketRadius)
            maskPath.lineTo(l, t + bracketLength)

            // Bottom-left
            maskPath.moveTo(l, b - bracketLength)
            maskPath.lineTo(l, b - bracketRadius)
            maskPath.cubicTo(l, b - bracketRadius, l, b, l + bracketRadius, b)
            maskPath.lineTo(l + bracketLength, b)

            // Bottom-right
            maskPath.moveTo(r - bracketLength, b)
            maskPath.lineTo(r - bracketRadius, b)
            maskPath.cubicTo(r - bracketRadius, b, r, b, r, b - bracketRadius)
            maskPath.lineTo(r, b - bracketLength)

            // Top-right
            maskPath.moveTo(r, t + bracketLength)
            maskPath.lineTo(r, t + bracketRadius)
            maskPath.cubicTo(r, t + bracketRadius, r, t, r - bracketRadius, t)
            maskPath.lineTo(r - bracketLength, t)

            // Each moveTo starts a new contour, so one drawPath strokes all four separate
            // brackets.
            canvas.drawPath(maskPath, borderPaint)
        }

        // 4) Draw dashed rounded rect around faceRect
        faceRect?.let { rect ->
            canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), dashedPaint)

            // 5) Draw face drawable (asset) inside dashed rect if provided
            val icon = AppCompatResources.getDrawable(context, 2131230918)
            // The drawable is looked up again on every draw; if the lookup returns null, only the
            // dashed box is drawn.
            icon?.let {
                it.alpha = 180 // semi-transparent
                // Intrinsic size scaled by 1.7 and truncated; a 48×48 drawable becomes 81×81.
                val w = (it.intrinsicWidth * iconScale).toInt()
                val h = (it.intrinsicHeight * iconScale).toInt()

                // center of the face rect
                val leftF = rect.left
                val rightF = rect.right
                val topF = rect.top
                val bottomF = rect.bottom

                val centerX = (leftF + rightF) / 2f
                val centerY = (topF + bottomF) / 2f

                // Places the icon at the center of faceRect; for a rect from (100,200) to
                // (300,400) the center is (200,300), w/2 is 40 by integer division, so the bounds
                // are 160..241 horizontally and 260..341 vertically.
                val drawableLeft = (centerX - w / 2).toInt()
                val drawableTop = (centerY - h / 2).toInt()

                it.setBounds(drawableLeft, drawableTop, drawableLeft + w, drawableTop + h)
                it.draw(canvas)
            }
        }
    }
}
