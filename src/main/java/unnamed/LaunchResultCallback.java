/*
 * Receives the result of preparing the package from a successful preview load. Success posts a
 * launch through MiniAppService to the main thread, while failure is reported straight to
 * EventRegistry with the given code.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class LaunchResultCallback implements LoadListener {
    final LaunchCoordinator coordinator;
    final Context context;
    final LaunchParams array;
    final LaunchCallback callback;

    LaunchResultCallback(LaunchCoordinator coordinator, Context context, LaunchParams array, LaunchCallback callback) {
        this.coordinator = coordinator;
        this.context = context;
        this.array = array;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                ((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())).launch(LaunchResultCallback.this.context, appId, LaunchResultCallback.this.array, LaunchResultCallback.this.callback);
            }
        });
    }

    @Override
    public final void onFailure(String appId, int error) {
        // Unlike onSuccess, this report is not posted to the main looper, so it runs on whichever
        // thread calls onFailure.
        EventRegistry.getInstance();
        EventRegistry.notifyLaunchResult(appId, error, EventRegistry.Status.FAILED);
    }
}
