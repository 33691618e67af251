/*
 * A FrameLayout that, when constructed, inflates the edit_mode_frame layout into itself through a
 * ThemedContextWrapper around its context, and always reports edit mode.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import unnamed.R
import unnamed.ThemedContextWrapper

class EditModeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(ThemedContextWrapper(context), R.layout.edit_mode_frame, this)
    }

    // Always reports edit mode.
    override fun isInEditMode(): Boolean = true
}
