/*
 * Click listener that ignores the clicked view and forwards every click to the static
 * FRCameraActivity.onButtonClicked, passing the activity given to the constructor.
 */
package unnamed;

import android.view.View;

import com.iab.digitalidentity.sdk.customcamera.FRCameraActivity;

public final class CameraButtonClickListener implements View.OnClickListener {
    private FRCameraActivity activity;

    @Override
    public final void onClick(View view) {
        FRCameraActivity.onButtonClicked(this.activity);
    }

    public CameraButtonClickListener(FRCameraActivity activity) {
        this.activity = activity;
    }
}
