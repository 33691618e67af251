/*
 * Success callback that logs, then posts ImageUploadSucceeded to the view model's resultLiveData.
 */
package unnamed

class UploadSuccessCallback(private val state: PelteViaChallengeViewModel) : () -> Unit {

    override fun invoke() {
        KycLogger.debug("uploadImage onSuccess", "PelteViaChallengeViewModel")
        state.resultLiveData.postValue(ImageUploadSucceeded)
    }
}
