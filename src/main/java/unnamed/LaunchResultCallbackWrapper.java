/*
 * Wraps a LaunchResultCallback so onError and onSuccess are re-posted to the main looper via
 * ErrorDispatch and ResultDispatch; a null callback drops the result without posting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

final class LaunchResultCallbackWrapper implements LaunchResultCallback {

    private MiniAppLoader loader;
    final LaunchResultCallback callback;

    LaunchResultCallbackWrapper(MiniAppLoader loader, LaunchResultCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        if (this.callback != null) {
            new Handler(Looper.getMainLooper()).post(new ErrorDispatch(this, code, message));
        }
    }

    @Override
    public final void onSuccess(List<PluginItem> list) {
        if (this.callback != null) {
            new Handler(Looper.getMainLooper()).post(new ResultDispatch(this, list));
        }
    }
}
