/*
 * Maps Ojo detection results to progress callbacks. A capture window start begins progress, and
 * each new aurora colour advances it by one baseValue step. Pass, exhausted and other statuses
 * stop a capture that is running. captureStarted, progressStep and lastColors carry state between
 * calls.
 */
package unnamed

import com.obvaria.ojosdk.Ojo
import com.iab.digitalidentity.sdk.base.KycCaptureActivity

class AutoCaptureController(private val activity: KycCaptureActivity, id: AutoCaptureListener, private val baseValue: Int) {
    val captureCallback = id
    private var progressStep = 0
    private var captureStarted: Boolean = false
    private var lastColors: String = "WHITE"

    fun onDetectionResult(result: Ojo.DetectionResult) {
        when (result.status) {
            Ojo.Status.CAPTURE_WINDOW_STARTED -> {
                AppLogger.i("capture window started", "GoPayPlusAutoCaptureController")
                if (!captureStarted) {
                    captureStarted = true
                    // Integer division: a baseValue of 250 gives a speed of 2, and any baseValue
                    // under 100 gives 0.
                    captureCallback.startProgress(baseValue, baseValue.div(100))
                }
                return
            }
            Ojo.Status.AURORA_FLASHING -> {
                AppLogger.i("aurora flash started", "GoPayPlusAutoCaptureController")

                // A first flash with no prior window start sets progressStep to 1 and moves
                // progress from 0 to baseValue. The maximum is baseValue shifted left by 2, so a
                // baseValue of 100 gives a maximum of 400 and a speed of 4.
                if (!captureStarted) {
                    captureStarted = true
                    lastColors = result.auroraColors.toString()
                    progressStep = 1
                    AppLogger.i("aurora flash progress A", "GoPayPlusAutoCaptureController")
                    captureCallback.updateProgress(
                        baseValue.shl(2), baseValue.shl(2).div(100), 0, baseValue
                    )
                } else if (result.auroraColors.toString() != "OTHER" && result.auroraColors.toString() != lastColors) {
                    // Only a colour that is not OTHER and differs from lastColors advances a step.
                    // With a baseValue of 100, the second colour moves progress from 100 to 200.
                    // After a window start, progressStep stays where it was, since it is reset
                    // only in the first-flash branch.
                    lastColors = result.auroraColors.toString()
                    progressStep++
                    AppLogger.i("aurora flash progress B", "GoPayPlusAutoCaptureController")
                    captureCallback.updateProgress(
                        maxProgress = baseValue.shl(2),
                        incrementalSpeed = baseValue.shl(2).div(100),
                        currentProgress = baseValue.times(progressStep - 1),
                        targetProgress = baseValue.times(progressStep)
                    )
                }
                return
            }
            Ojo.Status.PASS -> {
                AppLogger.i("aurora pass", "GoPayPlusAutoCaptureController")
                captureCallback.onCapturePassed()
            }
            in CaptureStatuses.exhausted -> {
                AppLogger.i("aurora exhausted ${result.status}", "GoPayPlusAutoCaptureController")
                // Posts the exhausted handling to the UI thread, while the stop below still runs
                // on the calling thread.
                activity.runOnUiThread(CaptureExhaustedTask(this))
            }
            else -> {}
        }
        // Any status other than a capture start or flash ends a running capture.
        if(captureStarted) {
            AppLogger.i("aurora stop", "GoPayPlusAutoCaptureController")
            captureStarted = false
            captureCallback.stopProgress()
        }
    }
}
