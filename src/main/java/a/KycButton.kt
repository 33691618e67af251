package a

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The SDK screens' button. */
class KycButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    /** The call to action can be tapped only when enabled. */
    fun setCTAState(enabled: Boolean) {
        isEnabled = enabled
    }
}
