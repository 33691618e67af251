/*
 * Wraps a SimpleAction as a no-argument callback that runs it when invoked.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControlTask(private val action: SimpleAction) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        action.invoke()
    }
}
