/*
 * Handles the need-time choice on the selfie prepare dialog. It logs, stops and forgets the
 * wait-icon animator, sends two analytics events with the same five or six properties, then sets
 * the paused flag. Both refs are held by reference, so other holders of them see the changes.
 */
package unnamed

import android.view.ViewPropertyAnimator
import kotlin.jvm.internal.Ref
import ui.ZeroClickCameraActivity

/**
 * Stops the wait icon animation, tracks the "need time" click and the wait screen view,
 * and marks the paused state as shown.
 */
class SelfiePrepareNeedTimeAction(
    private val activity: ZeroClickCameraActivity,
    private val waitIconScaleAnimatorRef: Ref.ObjectRef<ViewPropertyAnimator?>,
    private val isPausedStateShown: Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
        Logger.log("SelfieDialog prepareB onPrepare", "ZeroClickCameraActivity")

        val waitIconScaleAnimator = waitIconScaleAnimatorRef.element
        waitIconScaleAnimator?.cancel()
        // Clearing the ref after cancel lets other holders see that no animator is running, and a
        // null animator is skipped.
        waitIconScaleAnimatorRef.element = null

        val clickTracker = activity.analyticsTracker
        val clickFlowType = activity.flowTypeProvider.flowType()
        // The !! throws NullPointerException if the capture data model is null, after the animator
        // is stopped but before any event or flag change.
        val clickSource = activity.kycImageCaptureDataModel!!.source
        val clickProperties = mutableMapOf(
            "FlowType" to clickFlowType,
            "Source" to clickSource,
            "OnboardingPartner" to "",
            "ExperimentName" to "SelfiePrepareInfoOption",
            "Variant" to "2"
        )
        // Only this exact source string adds the PelteViaFlow property; other sources send the base
        // five properties.
        if (clickSource == "Peltevia Jago") {
            clickProperties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }
        clickTracker.track("GP KYC Selfie Prepare Need Time CTA Clicked", clickProperties)

        // The second event rebuilds its properties, reading flow type and source again instead of
        // reusing the first map.
        val waitTracker = activity.analyticsTracker
        val waitFlowType = activity.flowTypeProvider.flowType()
        val waitSource = activity.kycImageCaptureDataModel!!.source
        val waitProperties = mutableMapOf(
            "FlowType" to waitFlowType,
            "Source" to waitSource,
            "OnboardingPartner" to "",
            "ExperimentName" to "SelfiePrepareInfoOption",
            "Variant" to "2"
        )
        if (waitSource == "Peltevia Jago") {
            waitProperties["PelteViaFlow"] = "NON_PROGRESSIVE"
        }
        waitTracker.track("GP KYC Selfie Prepare Wait Screen Viewed", waitProperties)

        // Set last, so it stays false if a tracking call throws.
        isPausedStateShown.element = true
    }
}
