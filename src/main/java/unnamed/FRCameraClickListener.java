package unnamed;

import android.view.View;

import com.iab.digitalidentity.sdk.customcamera.FRCameraActivity;

/**
 * Forwards each click to the activity's static handler with the activity given at construction;
 * the clicked view is ignored.
 */
public final class  FRCameraClickListener implements View.OnClickListener {
    private FRCameraActivity activity;

    @Override
    public final void onClick(View view) {
        FRCameraActivity.handleClick(this.activity);
    }

    public FRCameraClickListener(FRCameraActivity activity) {
        this.activity = activity;
    }
}
