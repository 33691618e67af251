/*
 * Handles a landing-page error state. For error types with report set, it retries: a mapped upload
 * state restarts the upload, any other state shows the status view, and the view model then
 * retries the failed stage. For other error types, the landing flow exits with extra data derived
 * from the error type.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.landingPage.PelteViaLandingPageState

import kotlin.Unit
import kotlin.jvm.functions.Function1

import screens.LandingPageActivity

public class LandingErrorHandler(
    private val onError: PelteViaLandingPageState.OnError,
    private val state: UploadState?,
    private val activity: LandingPageActivity,
) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        val onError = this.onError
        val errorType: ApiErrorType = onError.errorType
        if (errorType.report) {
            // A null state maps to -1. Otherwise the ordinal is translated through
            // UploadStateMappings, and only mapped values 1, 2 or 3 restart the upload.
            val i = if (state == null) -1 else UploadStateMappings.STATE_ORDINALS[state.ordinal]
            if (i == 1 || i == 2 || i == 3) {
                val uploadView = activity.bindingLazy.value.uploadView
                uploadView.prepare()
                activity.uploadState = UploadState.UPLOADING
                activity.startUpload(uploadView, activity.argsLazy.value.uploadPayload)
            } else {
                // 0 is View.VISIBLE.
                activity.bindingLazy.value.statusView.setVisibility(0)
            }
            (activity.viewModelLazy.value as LandingPageViewModel).retryStage(this.onError.stage)
        } else {
            val stage = onError.stage
            val extraData: DigitalIdentityExtraData = ErrorExtras.fromApiErrorType(errorType)
            activity.exitWithResult(stage, false, extraData)
        }
    }
}
