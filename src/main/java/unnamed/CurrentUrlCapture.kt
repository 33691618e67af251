/*
 * Zero-argument callback that calls proceed on the captured flow controller when invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CurrentUrlCapture(private val controller: ui.FlowController) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val flowController = controller

        flowController.proceed()
    }
}
