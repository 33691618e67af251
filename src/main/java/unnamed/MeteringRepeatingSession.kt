/*
 * Callback that sets START gravity on the cancellable control's own LinearLayout parameters and
 * applies them back to the control.
 */
package unnamed

import android.widget.LinearLayout

class MeteringRepeatingSession(
    private val cancellable: controls.Cancellable,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val layoutParams = cancellable.getLayoutParams() as LinearLayout.LayoutParams
        layoutParams.gravity = android.view.Gravity.START
        cancellable.setLayoutParams(layoutParams)

        return Unit
    }


}
