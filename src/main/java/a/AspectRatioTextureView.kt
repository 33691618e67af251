package a

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class AspectRatioTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextureView(context, attrs, defStyleAttr) {
    private var ratioHeight = 0
    private var ratioWidth = 0

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling `setAspectRatio(2, 3)` and `setAspectRatio(4, 6)` make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is accepted and turns the ratio off, so measurement falls back to the parent's
        // sizes.
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come straight from the specs and ignore the mode, so the ratio is applied to the
        // maximum offered even under AT_MOST.
        val initialWidth = MeasureSpec.getSize(widthMeasureSpec)
        val initialHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth != 0 && ratioHeight != 0) {
            // Width needed to fill the full height at this ratio. Integer division rounds down,
            // e.g. height 1000 at 4:3 gives 1333.
            val nextMaxWidth = initialHeight * ratioWidth / ratioHeight
            // If that width does not fit, the view fills the full width and takes a shorter height
            // instead.
            if (initialWidth < nextMaxWidth) { // Adjust height to match full width
                val nextMaxHeight = ratioHeight * initialWidth / ratioWidth
                setMeasuredDimension(initialWidth, nextMaxHeight)
            } else { // Adjust width to match full height
                setMeasuredDimension(nextMaxWidth, initialHeight)
            }
        } else { // Fallback to original dimensions
            setMeasuredDimension(initialWidth, initialHeight)
        }
    }
}
