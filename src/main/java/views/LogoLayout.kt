/*
 * Inflates the logo layout binding into this view; its static helper forwards a TriggerRequest's
 * value to a close callback.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.LogoLayoutBinding
import unnamed.TriggerRequest

class LogoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LogoLayoutBinding = LogoLayoutBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        @JvmStatic
        fun invokeTrigger(onCloseClicked: Function1<Any?, Unit>, it: TriggerRequest) {
            onCloseClicked.invoke(it.value)
        }
    }
}
