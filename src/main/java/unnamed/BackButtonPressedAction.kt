/*
 * Runs when the capture dialog is dismissed. Unless the activity's skip flag is set, it tracks a
 * back-button analytics event built from the flow type, preview-type label and capture source. In
 * every case it then clears the flag and the dialog reference and hands off to the activity's
 * dismissal handler.
 */
package unnamed

class BackButtonPressedAction(
   private val activity: Screens.ZeroClickCameraActivity
) : () -> Unit {
   override operator fun invoke() {
      KycLogger.log("showAutoCaptureExhaustedDialog onDismiss", "ZeroClickCameraActivity")
      val activity = this.activity
      // The flag only suppresses the analytics event. The reset and dismissal steps below run
      // either way.
      if (!activity.skipBackPressedEvent) {
         val analyticsTracker = activity.analyticsTracker.value
         val flowType = activity.kycFlowStore.value.flowType()
         // Both `!!` reads throw if `imageCaptureData` is null, and they are reached only when the
         // event is tracked.
         val type = PreviewTypeLabels.labelFor(activity.imageCaptureData!!.previewType)
         val source = activity.imageCaptureData!!.source
         val params = mutableMapOf(
            "FlowType" to flowType,
            "Type" to type,
            "Source" to source,
            "OnboardingPartner" to "",
            "KycStatus" to ""
         )
         // Only this source adds the PelteViaFlow parameter.
         if (source == "Peltevia Jago") {
            params["PelteViaFlow"] = "NON_PROGRESSIVE"
         }
         analyticsTracker.trackEvent("GP KYC Image Capture Mode Back Button Pressed", params)
      }

      // The flag is reset here, so it suppresses tracking for one dismissal only.
      activity.skipBackPressedEvent = false
      activity.autoCaptureExhaustedDialog = null
      Screens.ZeroClickCameraActivity.handleDialogDismissed(activity)
   }
}
