/*
 * Links the host activity's lifecycle to the camera kit. On pause it pauses the plugin's camera
 * controller and stops its lifecycle holder; on resume it gives the camera the first chance to
 * handle the event before resuming the holder. Both objects are fetched from the plugin on each
 * event, so one that has been cleared is skipped.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CameraKitLifecycleObserver implements DefaultLifecycleObserver {

    private CameraKitPlugin plugin;

    CameraKitLifecycleObserver(CameraKitPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // The camera is paused before the holder is stopped.
        CameraKitController camera = CameraKitPlugin.getCameraHandler(this.plugin);
        if (camera != null) {
            camera.pause();
        }
        LifecycleHolder lifecycleHolder = CameraKitPlugin.getLifecycleHolder(this.plugin);
        if (lifecycleHolder != null) {
            lifecycleHolder.onStop();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        CameraKitController camera = CameraKitPlugin.getCameraHandler(this.plugin);
        if (camera != null && camera.handleResume()) {
            // The camera handled the resume; the lifecycle holder is left as it is.
        } else {
            LifecycleHolder lifecycleHolder = CameraKitPlugin.getLifecycleHolder(this.plugin);
            if (lifecycleHolder != null) {
                lifecycleHolder.onResume();
            }
        }
    }
}
