package overlay

import android.content.Context
import android.graphics.RectF
import android.view.View

/** The camera's mask: the card's rectangle and its face window, in screen pixels. */
class CameraMaskOverlay(context: Context) : View(context) {
    var maskingRect: RectF? = null
        set(value) {
            field = value
            invalidate()
        }
    var faceRect: RectF? = null
        set(value) {
            field = value
            invalidate()
        }
}
