/*
 * Turns the result of a camera capture launch into a CaptureResult for the flow that started it.
 * onActivityResult picks a branch by result code and builds the result from the activity's capture
 * mode, stored image path and any flow data in the returned intent. It posts the result to the
 * shared CaptureResultLiveData instance and finishes the activity. The -9 code instead resets the
 * dialog state and starts another capture.
 */
package unnamed;

import android.content.Intent;

import capture.CameraCaptureActivity;

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData;
import com.iab.digitalidentity.sdk.model.ImageCaptureConfig;

import kotlin.NoWhenBranchMatchedException;

public final class CameraResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Capture screen whose captureConfig, imagePath and dialogState the branches read, and which
     * most branches finish.
     */
    private CameraCaptureActivity activity;

    @Override
    public final void onActivityResult(
            Object result) {
        CameraCaptureActivity captureActivity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        ImageCaptureConfig imageCaptureConfig;

        // -1 and 0 are Android's Activity.RESULT_OK and RESULT_CANCELED; -8 and -9 are codes
        // returned by the capture screen, and any other code is reported as an unknown camera
        // error.
        switch (activityResult.getResultCode()) {

            case -8: {
                imageCaptureConfig = captureActivity.captureConfig;
                CaptureMode captureMode = imageCaptureConfig.getCaptureMode();
                Intent data = activityResult.getData();
                DigitalIdentityExtraData extraData = null;
                if (data != null) {
                    // Flow data comes from the "extra_flow_data" parcelable; when the intent or
                    // the extra is missing, a default DigitalIdentityExtraData is used, so the
                    // result always carries extra data.
                    extraData = (DigitalIdentityExtraData) IntentExtras.getParcelable(data, "extra_flow_data",
                            DigitalIdentityExtraData.class);
                }
                if (extraData == null) {
                    extraData = new DigitalIdentityExtraData(null, null, null, 7, null);
                }
                CaptureResult captureResult = new CaptureResult(captureMode, null, null, extraData, 6, null);
                // The shared live data is created on first use and written back to the static
                // field, so later callbacks and readers of CaptureResultLiveData.instance see the
                // same object; every posting branch repeats this step.
                CaptureResultLiveData liveData = CaptureResultLiveData.instance;
                if (liveData == null) {
                    liveData = new CaptureResultLiveData();
                }
                CaptureResultLiveData.instance = liveData;
                liveData.postValue(captureResult);
                captureActivity.finish();
                break;
            }
            case -1: {
                imageCaptureConfig = captureActivity.captureConfig;
                CaptureMode captureMode = imageCaptureConfig.getCaptureMode();
                CaptureResult captureResult;
                // Only SELFIE and PASSPORT produce a success result; any other mode throws
                // NoWhenBranchMatchedException, so nothing is posted and the activity is not
                // finished.
                switch (captureMode) {
                    case SELFIE: {
                        String imagePath = captureActivity.imagePath;
                        String processedPath = "";
                        // If preparing the image throws, processedPath stays "" and the selfie
                        // result is still posted with the raw path.
                        try {
                            processedPath = ImageFiles.prepare(captureActivity.imagePath).getPath();
                        } catch (Exception error) {
                        }
                        captureResult = new CaptureResult(CaptureMode.SELFIE, imagePath, processedPath, null, 8, null);
                        break;
                    }
                    case PASSPORT: {
                        String imagePath = captureActivity.imagePath;
                        // Passport results carry only the raw image path, with no processed copy.
                        captureResult = new CaptureResult(CaptureMode.PASSPORT, imagePath, null, null, 12, null);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                CaptureResultLiveData liveData = CaptureResultLiveData.instance;
                if (liveData == null) {
                    liveData = new CaptureResultLiveData();
                }
                CaptureResultLiveData.instance = liveData;
                liveData.postValue(captureResult);
                captureActivity.finish();
                break;
            }
            case 0: {
                imageCaptureConfig = captureActivity.captureConfig;
                CaptureMode captureMode = imageCaptureConfig.getCaptureMode();
                // A cancelled capture posts the same kind of result as -8 without flow data: the
                // current mode, no paths and default extra data.
                DigitalIdentityExtraData extraData = new DigitalIdentityExtraData(null, null, null, 7, null);
                CaptureResult captureResult = new CaptureResult(captureMode, null, null, extraData, 6, null);
                CaptureResultLiveData liveData = CaptureResultLiveData.instance;
                if (liveData == null) {
                    liveData = new CaptureResultLiveData();
                }
                CaptureResultLiveData.instance = liveData;
                liveData.postValue(captureResult);
                captureActivity.finish();
                break;
            }
            // Resets the dialog state and then retries; this branch posts no result and leaves the
            // activity open.
            case -9:
                ((DialogStateHolder) captureActivity.dialogState.getValue()).reset();
                captureActivity.onCaptureRetry();
                break;
            default: {
                imageCaptureConfig = captureActivity.captureConfig;
                CaptureMode captureMode = imageCaptureConfig.getCaptureMode();
                // For example, result code 5 gives the message "Unknown camera error with result
                // code: 5", sent with source CAMERA and code "UNKNOWN".
                String message = new StringBuilder("Unknown camera error with result code: ")
                        .append(activityResult.getResultCode()).toString();
                DigitalIdentityExtraData extraData = new DigitalIdentityExtraData(ErrorSource.CAMERA, "UNKNOWN", message);
                CaptureResult captureResult = new CaptureResult(captureMode, null, null, extraData, 6, null);
                CaptureResultLiveData liveData = CaptureResultLiveData.instance;
                if (liveData == null) {
                    liveData = new CaptureResultLiveData();
                }
                CaptureResultLiveData.instance = liveData;
                liveData.postValue(captureResult);
                captureActivity.finish();
                break;
            }
        }
    }

    public CameraResultCallback(CameraCaptureActivity activity) {
        super();
        this.activity = activity;
    }
}
