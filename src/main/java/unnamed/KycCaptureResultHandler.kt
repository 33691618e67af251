/*
 * Reacts to each ZeroClickState event from the capture flow by releasing the active camera,
 * updating the view model, saving images, showing an error or finishing the activity with result
 * extras. The Pair's second value carries the payload: an error message for FAILED, an image path
 * for KTP_SCAN_SUCCESS, and a pair of ktp and selfie paths for KYC_VERIFICATION_SUCCESS. Every
 * event name is logged first.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.iab.digitalidentity.sdk.core.model.isUsingRearCamera
import kyc.ZeroClickCameraActivity

class KycCaptureResultHandler(private val activity: ZeroClickCameraActivity) :
    Function1<Pair<ZeroClickState, Any?>, Unit> {
    override fun invoke(event: Pair<ZeroClickState, Any?>) {
        val eventName = event.first.name
        KycLogger.log("ZeroClickState: $eventName", "ZeroClickCameraActivity")
        when (event.first) {
            ZeroClickState.LOADING -> {
                // The camera that the capture model says is in use is the one released; LOADING,
                // SUCCESS and CANCELLED all do this before anything else.
                if (activity.captureDataModel.isUsingRearCamera()) {
                    activity.releaseRearCamera()
                } else {
                    activity.releaseFrontCamera()
                }
            }

            ZeroClickState.SUCCESS -> {
                if (activity.captureDataModel.isUsingRearCamera()) {
                    activity.releaseRearCamera()
                } else {
                    activity.releaseFrontCamera()
                }

                // The submit flag is set in the view model before finishCapture runs.
                activity.viewModel.updateState(shouldSubmitTrustCaptureKycData = true)

                ZeroClickCameraActivity.finishCapture(activity, -1, 2)
            }

            ZeroClickState.CANCELLED -> {
                if (activity.captureDataModel.isUsingRearCamera()) {
                    activity.releaseRearCamera()
                } else {
                    activity.releaseFrontCamera()
                }

                // A retake that already has a selfie path finishes straight away and skips saving;
                // otherwise the images are saved under the kyc_images name.
                if (activity.captureDataModel.retake
                    && activity.viewModel.currentState().selfieImagePath.isNotBlank()
                ) {
                    ZeroClickCameraActivity.finishCapture(activity, -1, 2)
                    return
                }

                val isRetake = activity.captureDataModel.retake
                val selfiePath =
                    activity.viewModel.currentState().selfieImagePath

                KycLogger.log(
                    "isRetake: $isRetake selfiePath: $selfiePath",
                    "ZeroClickCameraActivity"
                )

                ZeroClickCameraActivity.saveImages(activity, "kyc_images")
            }

            ZeroClickState.FAILED -> {
                val msg = event.second
                KycLogger.log(
                    "ZeroClickState Error: $msg",
                    "ZeroClickCameraActivity"
                )

                // FAILED only shows the capture_image_failed string; the camera is not released
                // and the activity stays open.
                val errorMessage =
                    activity.getString(R.string.capture_image_failed)

                activity.showError(errorMessage)
            }

            ZeroClickState.KTP_SCAN_SUCCESS -> {
                // The payload is cast to String, so any other type throws here; request_code is
                // echoed back, or -1 when the launching intent had none.
                val data = Intent()
                    .putExtra(
                        "ktp_scan_image_path",
                        event.second as String
                    )
                    .putExtra(
                        "request_code",
                        activity.intent.getIntExtra("request_code", -1)
                    )
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }

            ZeroClickState.KYC_VERIFICATION_IMAGES -> {
                ZeroClickCameraActivity.saveImages(activity, "kyc_verification_images")
            }

            ZeroClickState.KYC_VERIFICATION_SUCCESS -> {
                val data = Intent()
                // The payload must be a Pair of the ktp path then the selfie path, in that order.
                val (ktpImagePath, selfieImagePath) =
                    event.second as Pair<String, String>

                data.putExtra("kyc_verification_ktp_image_path", ktpImagePath)
                data.putExtra("kyc_verification_selfie_image_path", selfieImagePath)

                activity.setResult(
                    Activity.RESULT_OK,
                    data.putExtra(
                        "request_code",
                        activity.intent.getIntExtra("request_code", -1)
                    )
                )

                activity.finish()
            }

            else -> {
            }
        }
    }
}
