package unnamed

import android.graphics.Color

/**
 * Shared colors for MiniApp components.
 */
internal object ThemeColors {
    
    // Dark gray (#424A52)
    private val DARK_GRAY = Color.parseColor("#424A52")
    
    // Grey (#9E9E9E)
    private val GREY = Color.parseColor("#9E9E9E")
    
    /**
     * Dark Gray color for UI components
     */
    @JvmStatic
    val darkGray: Int
        get() = DARK_GRAY
    
    /**
     * Grey color
     */
    @JvmStatic
    val grey: Int
        get() = GREY
    
    /**
     * Returns color with 60% alpha.
     */
    @JvmStatic
    fun withAlpha(color: Int): Int {
        // 153 is 0.6 × 255. The input's own alpha is dropped, so even a transparent color becomes
        // 60% opaque.
        return Color.argb(
            153, // 60% alpha
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }
}
