/*
 * Wraps a ListCallback so onList and onFailure are re-posted to the main looper; results may
 * arrive on any thread while the wrapped callback runs on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

final class InputCallbackWrapper implements ListCallback {

    private MiniAppLoader loader;
    final ListCallback callback;

    InputCallbackWrapper(MiniAppLoader loader, ListCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onList(final List<PluginItem> result, final String configKey) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // Null is checked inside the posted runnable rather than before posting, so a post
                // is still made when callback is null.
                if (callback != null) {
                    callback.onList(result, configKey);
                }
            }
        });
    }

    @Override
    public final void onFailure(final int errorCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                if (callback != null) {
                    callback.onFailure(errorCode);
                }
            }
        });
    }
}
