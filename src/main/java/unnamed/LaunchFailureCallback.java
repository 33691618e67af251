/*
 * Handles the result of re-preparing a fallback package after a failed preview load. On either
 * outcome it posts a direct launch through MiniAppService to the main thread. If that launch
 * returns false, it reports a failed launch to EventRegistry.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class LaunchFailureCallback implements LoadListener {
    final LaunchCoordinator coordinator;
    final Context context;
    final LaunchParams array;
    final LaunchCallback callback;
    /**
     * The load error that led to this fallback; onSuccess reports its code if the launch still
     * fails.
     */
    final LoadError error;

    LaunchFailureCallback(LaunchCoordinator coordinator, Context context, LaunchParams array, LaunchCallback callback, LoadError error) {
        this.coordinator = coordinator;
        this.context = context;
        this.array = array;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void onFailure(String appId, int error) {
        // Posting to the main looper makes the launch run on the main thread, whatever thread
        // delivered the result.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                if (!((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())).launch(LaunchFailureCallback.this.context, appId, LaunchFailureCallback.this.array, LaunchFailureCallback.this.callback)) {
                    EventRegistry.getInstance();
                    // On this path the code passed to onFailure is reported, not the stored load
                    // error's code.
                    EventRegistry.notifyLaunchResult(appId, error, EventRegistry.Status.FAILED);
                }
            }
        });
    }

    @Override
    public final void onSuccess(String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                if (!((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())).launch(LaunchFailureCallback.this.context, appId, LaunchFailureCallback.this.array, LaunchFailureCallback.this.callback)) {
                    EventRegistry.getInstance();
                    EventRegistry.notifyLaunchResult(appId, LaunchFailureCallback.this.error.code, EventRegistry.Status.FAILED);
                }
            }
        });
    }
}
