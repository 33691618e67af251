package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object IconUtils {

    /**
     * The package restriction keeps the view intent inside this app.
     */
    fun buildViewIntent(context: Context, url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)

    fun createAdaptiveBitmap(context: Context, backgroundColor: Int, @DrawableRes drawableRes: Int): Bitmap {
        val drawable = ContextCompat
            .getDrawable(context, drawableRes)
            ?: throw IllegalArgumentException("Foreground drawable not found: $drawableRes")


        val density = context.resources.displayMetrics.density
        // Canvas of 108dp, the adaptive-icon size; at density 3.0 this gives 324px.
        val adaptiveSizePx = (108f * density).toInt()
        val bitmap = Bitmap.createBitmap(adaptiveSizePx, adaptiveSizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)


        canvas.drawColor(backgroundColor)


        // Foreground fits in 40% of the canvas, e.g. 129px of 324px.
        val maxForegroundSize = (adaptiveSizePx * 0.4f).toInt()
        // Drawables without intrinsic size, such as solid colours, report -1 and are drawn at the
        // full foreground size.
        val intrinsicWidth = drawable.intrinsicWidth.takeIf { it > 0 } ?: maxForegroundSize
        val intrinsicHeight = drawable.intrinsicHeight.takeIf { it > 0 } ?: maxForegroundSize

        // Calculate scaling to fit within the max size while maintaining aspect ratio
        val scale: Float = minOf(
            maxForegroundSize.toFloat() / intrinsicWidth,
            maxForegroundSize.toFloat() / intrinsicHeight
        )
        // Example: a 48x24 drawable in a 129px box scales by 2.6875 to 129x64.
        val drawableWidth = (intrinsicWidth * scale).toInt()
        val drawableHeight = (intrinsicHeight * scale).toInt()

        // Centers the foreground; integer division drops any odd pixel.
        val left = (adaptiveSizePx - drawableWidth) / 2
        val top = (adaptiveSizePx - drawableHeight) / 2


        drawable.setBounds(left, top, left + drawableWidth, top + drawableHeight)

        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Find resource ID by name
     * @param context Context for resource lookup
     * @param resourceType "color", "drawable", "mipmap, etc.
     * @param target Key looked up in colorMap
     * @param colorMap Maps a target to a resource name
     * @param colorName Resource name used when no map lookup is made
     * @return Resource ID or null if not found
     */
    fun findResourceId(
        context: Context,
        resourceType: String,
        target: WidgetType? = null,
        colorMap: Map<WidgetType, String>? = null,
        colorName: String? = null
    ): Int? {
        val resourceName = if (colorMap != null && target != null) {
            // With both a map and a target, a missing map entry returns null and colorName is not
            // used.
            colorMap[target] ?: return null
        } else if (colorName != null) {
            colorName
        } else {
            return null
        }

        // getIdentifier returns 0, not null, when no resource matches.
        return context.resources.getIdentifier(
            resourceName,
            resourceType,
            context.packageName
        )
    }
}
