/*
 * Tries a direct launch on the main thread and picks the next step from its boolean result. A
 * launch that returns true is followed by a preload through the coordinator. One that returns
 * false starts a full launch flow that uses the stored extra string. onSuccess and onFailure run
 * the same steps with the key they receive.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadResultCallback implements LoadListener {
    final LaunchCoordinator coordinator;
    final LaunchParams array;
    final LaunchCallback callback;
    final Context context;

    /**
     * Passed on to startLaunch, which uses it only when a new loader task has to be created.
     */
    final String extra;

    public MainThreadResultCallback(LaunchCoordinator coordinator, Context context, LaunchParams array, LaunchCallback callback, String extra) {
        this.coordinator = coordinator;
        this.context = context;
        this.array = array;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final void onFailure(String key, int error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // A successful direct launch is followed by a preload, otherwise the app is loaded again
                if (((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())).launch(MainThreadResultCallback.this.context, key, MainThreadResultCallback.this.array, MainThreadResultCallback.this.callback)) {
                    // startPreload registers a new RetryCallback for this key with EventRegistry
                    // and attaches a KeyStatusObserver to the PRELOAD task.
                    MainThreadResultCallback.this.coordinator.startPreload(MainThreadResultCallback.this.context, key, new RetryCallback(MainThreadResultCallback.this.coordinator));
                } else {
                    // startLaunch registers the same LaunchCallback again and observes the PREVIEW
                    // task, where a new ResultStatusObserver decides what follows.
                    MainThreadResultCallback.this.coordinator.startLaunch(MainThreadResultCallback.this.context, key, MainThreadResultCallback.this.extra, MainThreadResultCallback.this.array, MainThreadResultCallback.this.callback);
                }
            }
        });
    }

    @Override
    public final void onSuccess(String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // Same choice as in onFailure, keyed by the app id given to onSuccess.
                if (((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())).launch(MainThreadResultCallback.this.context, appId, MainThreadResultCallback.this.array, MainThreadResultCallback.this.callback)) {
                    MainThreadResultCallback.this.coordinator.startPreload(MainThreadResultCallback.this.context, appId, new RetryCallback(MainThreadResultCallback.this.coordinator));
                } else {
                    MainThreadResultCallback.this.coordinator.startLaunch(MainThreadResultCallback.this.context, appId, MainThreadResultCallback.this.extra, MainThreadResultCallback.this.array, MainThreadResultCallback.this.callback);
                }
            }
        });
    }
}
