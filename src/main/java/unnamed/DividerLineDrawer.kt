/*
 * A one-argument callback that shifts the canvas it receives down by the item's bottom coordinate,
 * then draws a horizontal line across the parent's width using the decoration's paint.
 */
package unnamed

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Lambda

/** Draws a divider line below [itemDecor] across the full width of [parent]. */
internal class DividerLineDrawer(
    private val itemDecor: View,
    private val dividerPaint: DividerDecoration,
    private val c: Canvas,
    private val parent: RecyclerView
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(
        p1: Any?
    ) {
        // The argument must be a Canvas; anything else throws ClassCastException.
        val canvas = p1 as Canvas
        // Moves the passed canvas's origin down by the item's bottom edge, for example 120 pixels
        // when bottom is 120.
        canvas.translate(0f, this.itemDecor.bottom + 0f)
        // The line runs at y=0 from x=0 to the parent's width, and is drawn on the captured
        // canvas.
        this.c.drawLine(0f, 0f, this.parent.width.toFloat(), 0f, this.dividerPaint.paint)
    }
}
