/*
 * Wraps a ResultCallback so each onError and onSuccess is re-posted to the main looper as
 * CallbackErrorRunnable or CallbackSuccessRunnable, letting results be reported from any thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

final class CallbackWrapper implements ResultCallback {

    private MiniAppLoader loader;
    final ResultCallback callback;

    CallbackWrapper(MiniAppLoader loader, ResultCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        // A null callback drops the result without posting; the posted runnables call callback
        // directly, so this check keeps them from reaching a null.
        if (this.callback != null) {
            new Handler(Looper.getMainLooper())
                    .post(new CallbackErrorRunnable(this, code, message));
        }
    }

    @Override
    public final void onSuccess(List<PluginInfo> list) {
        if (this.callback != null) {
            new Handler(Looper.getMainLooper())
                    .post(new CallbackSuccessRunnable(this, list));
        }
    }
}
