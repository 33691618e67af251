/*
 * Callback that sets END gravity on the menu view's own LinearLayout parameters and hands that
 * same object to the cancellable control.
 */
package unnamed

import android.widget.LinearLayout

class LensFacingUtil(
    private val menu: MenuViewHolder,
    private val cancellable: controls.Cancellable,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val layoutParams = menu.view.layoutParams as LinearLayout.LayoutParams
        layoutParams.gravity = android.view.Gravity.END
        cancellable.setLayoutParams(layoutParams)

        return Unit
    }


}
