/*
 * Checkbox that sets a fixed button drawable, a transparent background and a text appearance in
 * its constructor, overriding any set through XML attributes.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.TextViewCompat

class StyledCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    init {
        setButtonDrawable(2131231047)
        setBackgroundColor(0)
        TextViewCompat.setTextAppearance(this, 2131951892)
    }
}
