/*
 * Observes selfie verification results, clears the live data after each non-null one, reports the
 * status to the SDK event tracker with the app's package name, then hands the result to onResult.
 * Null values are only logged.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResult

class VerificationStatusObserver(
    private val verificationResult: SelfieVerificationLiveData,
    private val onResult: (DocumentVerificationResult) -> Unit
) : Function1<DocumentVerificationResult?, Unit> {
    override fun invoke(result: DocumentVerificationResult?) {
        KycLogger.log(
            "Selfie Verification status change observed",
            "PelteViaSdk"
        )
        result?.let {
            verificationResult.postValue(null)
            KycLogger.log(
                "Selfie Verification status change consumed: ${result.status.name}",
                "PelteViaSdk"
            )
            // The extra becomes code:message, e.g. code 12 and message denied give 12:denied; with
            // no extra it stays null.
            val resultExtra = result.extra?.let { "${it.code}:${it.message}" }
            // Both lookups cast the registered SDK to PelteViaSdk, so any other registered type
            // throws before tracking.
            val sdk = SdkRegistry.instance.sdkReference.get() as PelteViaSdk
            val tracker = sdk.eventTracker()
            val appInfoSdk = SdkRegistry.instance.sdkReference.get() as PelteViaSdk
            val packageName = (appInfoSdk.appInfo() as AppInfo).context.packageName.orEmpty()
            tracker.trackEvent(
                packageName,
                "launchSelfieVerification",
                result.status.name,
                result.extra?.reason?.name,
                resultExtra
            )
            // onResult runs only after the event has been tracked.
            onResult(result)
        }
    }
}
