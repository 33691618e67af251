/*
 * Handles a failed consent-tracking call. It casts the state to
 * Camera2ConfigExternalSyntheticLambda0, logs the event, and launches onCancelNotification with
 * the Boolean argument in that view model's viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class AutoValue_CameraDeviceId(private val state: getTorchState) : (Boolean) -> Unit{
    override fun invoke(p1: Boolean){
        val receiver = state as Camera2ConfigExternalSyntheticLambda0
        CustomTabsClient1.ICustomTabsCallbackStub(
            "trackConsentApiFailed event.",
            "GoPayIDKYCViewModel"
        )
        CameraEffectOutputOptions.asInterface(
            receiver.viewModelScope,
            receiver.ICustomTabsCallbackStub.values,
            null,
            onCancelNotification(receiver, p1, null),
            2
        )

    }
}
