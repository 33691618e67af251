/*
 * Shows the info dialog described by the current setup response's dialogInfo, through the
 * activity's lanmeMexDialogs with the activity as host.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import screens.SetupActivity

class Camera2CapturePipelineTorchTaskExternalSyntheticLambda2(private val activity: SetupActivity) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val setupActivity = activity
        // setupResponse is read each time this runs, not when the object is built.
        val value = setupActivity.setupResponse.value
        val dialogInfo = value.dialogInfo
        setupActivity.lanmeMexDialogs.showInfo(setupActivity, dialogInfo)
        return Unit
    }
}
