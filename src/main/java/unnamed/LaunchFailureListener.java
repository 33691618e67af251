/*
 * On a failed task, answers the pending Flutter method call with a launch-failed error; the
 * exception itself is not forwarded.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import io.flutter.plugin.common.MethodChannel;

public final class LaunchFailureListener implements OnFailureListener {
    private LaunchHandler handler;

    @Override
    public final void onFailure(Exception e) {
        // Taking and clearing the pending result in one call means a second failure finds null and
        // sends nothing.
        MethodChannel.Result result = this.handler.pendingResult.getAndSet(null);
        if (result != null) {
            result.error("", "launch failed", null);
        }
    }

    public LaunchFailureListener(LaunchHandler handler) {
        this.handler = handler;
    }
}
