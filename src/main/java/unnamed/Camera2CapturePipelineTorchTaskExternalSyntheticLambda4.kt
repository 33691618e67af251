/*
 * Bound to SetupActivity's setupPrivacyPolicyClick with two string arguments. It starts a
 * view-model job on the io dispatcher, marks the privacy policy as opened on the activity, and
 * launches WebViewActivity with both strings.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import screens.SetupActivity
import screens.WebViewActivity

class Camera2CapturePipelineTorchTaskExternalSyntheticLambda4(activity: SetupActivity) :
    FunctionReferenceImpl(
        2, activity, SetupActivity::class.java, "setupPrivacyPolicyClick",
        "setupPrivacyPolicyClick(Ljava/lang/String;Ljava/lang/String;)V", 0
    ),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val bridgeToken = p1 as String
        // The order is swapped on the way out: the first argument goes last into newIntent and the
        // second goes first. Callers must keep bridgeToken first and hcCode second.
        val hcCode = p2 as String
        val setupActivity = receiver as SetupActivity
        val value = setupActivity.viewModel.value as SetupViewModel
        CoroutineLauncher.launch(value.viewModelScope, value.dispatchers.io, null, Camera2CapturePipelineScreenFlashTaskExternalSyntheticLambda5(value, null), 2)
        // The flag is set before the web screen starts, so it is already true by the time
        // SetupActivity comes back to the foreground.
        setupActivity.privacyPolicyOpened = true
        setupActivity.startActivity(WebViewActivity.newIntent(setupActivity, hcCode, bridgeToken))
        return Unit
    }
}
