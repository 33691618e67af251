/*
 * Dismisses the wrapped dialog when invoked, as a no-argument callback.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControl(private val dialog: Dismissible) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
