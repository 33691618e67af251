/*
 * When value is true, tracks a manual KTP capture in Zero Click mode with the activity's source.
 * In every case it then finishes the activity with result code 1001.
 */
package unnamed

import kotlin.Unit

class CameraDeviceStateCallbacks(
    private val value: Boolean,
    private val activity: kyc.HostActivity,
) :
    Function0<Unit> {

    override fun invoke() {
        if (value)
            with(activity) {
                (activity.analyticsTrackerLazy.value as AnalyticsTracker)
                    .trackCaptureMode(
                        activity.sourceLazy.value as String?,
                        "Zero Click",
                        "KTP", 1, "Manual"
                    )
            }
        // The result code is set before finish so that it reaches the caller, whether or not
        // tracking ran.
        activity.setResult(1001)
        activity.finish()
    }
}
