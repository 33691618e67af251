/*
 * Adapts the AndroidX activity-result callback: every result is forwarded to
 * ActivityResultHost.onActivityResultReceived with the stored host, and the result object itself
 * is ignored.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    private ActivityResultHost host;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultHost.onActivityResultReceived(this.host);
    }

    public ActivityResultHandler(ActivityResultHost host) {
        this.host = host;
    }
}
