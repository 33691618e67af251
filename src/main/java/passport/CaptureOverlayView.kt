package passport

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The overlay the camera controller asks for over the capture screen; it fills the screen. */
class CaptureOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
