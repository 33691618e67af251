/*
 * Logs that the image upload succeeded and posts ConfirmState. postValue lets the call run off the
 * main thread.
 */
package unnamed

import com.iab.digitalidentity.sdk.identityverification.IdentityVerificationState

class UploadSuccessLambda(private val viewModel: IdentityVerificationViewModel) : Function0<Any> {
	override fun invoke(): Any {
		DebugLog.log("uploadImage onSuccess", "IdentityVerificationViewModel")
		viewModel.verificationState.postValue(IdentityVerificationState.ConfirmState)
		return Unit
	}
}
