/*
 * Behaves the same as the setupCloseClick reference in
 * Camera2CapturePipelineTorchTaskExternalSyntheticLambda1. It starts a view-model job on the io
 * dispatcher with true as the first argument, then finishes SetupActivity.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import screens.SetupActivity

class Camera2CaptureRequestBuilder(activity: SetupActivity) :
    FunctionReferenceImpl(0, activity, SetupActivity::class.java, "setupCloseClick", "setupCloseClick()V", 0),
    Function0<Any?> {

    override fun invoke(): Any? {
        // receiver holds the activity given to the constructor and is cast back to SetupActivity
        // here.
        val setupActivity = receiver as SetupActivity
        val value = setupActivity.viewModel.value as SetupViewModel
        CoroutineLauncher.launch(value.viewModelScope, value.dispatchers.io, null, Camera2EncoderProfilesProvider(true, value, null), 2)
        setupActivity.finish()
        return Unit
    }
}
