/*
 * Wraps a HostActivity as a no-argument function reference; invoking it calls that activity's
 * finish().
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ui.HostActivity

internal class FinishCallback(compat: HostActivity) :
    FunctionReferenceImpl(0, compat, HostActivity::class.java, "finish", "finish()V", 0), Function0<Unit> {
    override fun invoke() {
        return (receiver as HostActivity).finish()
    }
}
