/*
 * Bound to SetupActivity's setupCloseClick. When invoked, it starts a job in the view model's
 * scope on its io dispatcher with true as the first argument, then finishes the activity.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import screens.SetupActivity

class Camera2CapturePipelineTorchTaskExternalSyntheticLambda1(activity: SetupActivity) :
    FunctionReferenceImpl(0, activity, SetupActivity::class.java, "setupCloseClick", "setupCloseClick()V", 0),
    Function0<Any?> {

    override fun invoke(): Any? {
        val setupActivity = receiver as SetupActivity
        val value = setupActivity.viewModel.value as SetupViewModel
        CoroutineLauncher.launch(value.viewModelScope, value.dispatchers.io, null, Camera2EncoderProfilesProvider(true, value, null), 2)
        // finish is called only after the launch call returns, so the job has been handed to the
        // view model's scope before the screen closes.
        setupActivity.finish()
        return Unit
    }
}
