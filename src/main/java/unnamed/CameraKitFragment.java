/*
 * Forwards the fragment's activity-created, resume, destroy and configuration-change callbacks to
 * an optional FragmentCallbacks controller, and does nothing while none is set.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

public final class CameraKitFragment extends Fragment {
    /**
     * Set from outside the class; while it is null, events are ignored.
     */
    FragmentCallbacks controller;

    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentCallbacks callbacks = this.controller;
        if (callbacks != null) {
            this.getResources().getConfiguration();
            callbacks.onActivityCreated();
        }
    }

    public final void onResume() {
        super.onResume();
        FragmentCallbacks callbacks = this.controller;
        if (callbacks != null) {
            callbacks.onResume();

        }
    }

    public final void onDestroy() {
        super.onDestroy();
        FragmentCallbacks callbacks = this.controller;
        if (callbacks != null) {
            callbacks.onDestroy();

            // Cleared after onDestroy so no later callback reaches the destroyed controller.
            this.controller = null;
        }

    }

    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FragmentCallbacks callbacks = this.controller;
        if (callbacks != null) {
            callbacks.onConfigurationChanged();

        }
    }
}
