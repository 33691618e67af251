/*
 * Boolean callback that ignores its argument; the shared INSTANCE fits wherever such a listener is
 * required but no reaction is wanted.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FocusMeteringControlExternalSyntheticLambda9 : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // no-op, the value is ignored
    }

    companion object {
        @JvmField
        val INSTANCE = FocusMeteringControlExternalSyntheticLambda9()
    }
}
