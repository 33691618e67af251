/*
 * Sets a shared flag, runs the wrapped callback, then dismisses the held KycDialog, in that order.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class FlaggingCallbackWithStep(
    private val flag: Ref.BooleanRef,
    private val callback: () -> Unit,
    private val step: KycDialog
) : () -> Unit {
    override fun invoke() {
        flag.element = true
        callback.invoke()
        step.dismiss()
    }
}
