/*
 * Holds a nested radio button view whose three constructors pass their arguments to the matching
 * AppCompatRadioButton constructors.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class CustomViews {

    class RadioButtonView : AppCompatRadioButton {
        /**
         * The !! operator throws NullPointerException when a null context is passed in, before the
         * superclass is built.
         */
        constructor(context: Context?) : super(context!!)

        constructor(context: Context?, attrs: AttributeSet?) : super(
            context!!,
            attrs
        )

        constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
            context!!, attrs, defStyle
        )
    }
}
