/*
 * Runnable that, when run, reads the config value from FRCameraActivity.getState for its held
 * activity and passes it back to FRCameraActivity.update for that activity.
 */
package unnamed;

import com.iab.digitalidentity.sdk.customcamera.FRCameraActivity;

public final class ActivityRunnable implements Runnable {
   private FRCameraActivity activity;

   @Override
   public final void run() {
      FRCameraActivity activity = this.activity;
      FRCameraActivity.update(activity, FRCameraActivity.getState(activity).config.value);
   }

   public ActivityRunnable(FRCameraActivity activity) {
      this.activity = activity;
   }
}
