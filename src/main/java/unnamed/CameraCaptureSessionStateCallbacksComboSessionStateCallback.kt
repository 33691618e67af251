/*
 * Handles the result activity's "looks good" action. It tracks one analytics event describing the
 * flow, document type, source and screen, then sets RESULT_OK and finishes the activity.
 */
package unnamed

import android.app.Activity

import kotlin.Unit

class CameraCaptureSessionStateCallbacksComboSessionStateCallback(private val client: kyc.ResultActivity) :
    Function0<Unit> {

    override fun invoke() =
        with(client) {
            val trackSelfieInFullScreenCaptureOnFinish =
                (client.analyticsTrackerLazy.value as AnalyticsTracker)
            val type = if (client.isKtpDocument) "KTP" else "Selfie"
            val source = client.source
            val screenType =
                if (client.isFullScreen) "Full Screen Document Image" else "Captured Document Info"
            // Type is "KTP" or "Selfie" from isKtpDocument. PelteViaFlow is added only for source
            // "Peltevia Jago".
            val mapOfValues = mutableMapOf(
                "FlowType" to "Zero Click",
                "Source" to source,
                "Type" to type,
                "ScreenType" to screenType
            ).apply {
                if (source == "Peltevia Jago") put("PelteViaFlow", "NON_PROGRESSIVE")
            }
            trackSelfieInFullScreenCaptureOnFinish.trackEvent(
                "GP KYC View Document Looks Good CTA Clicked",
                mapOfValues
            )
            // The result is set before finish so that it is delivered to the calling activity.
            client.setResult(Activity.RESULT_OK)
            client.finish()
        }
}
