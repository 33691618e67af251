/*
 * Runnable that, when run, calls MiniAppLoader.loadWithFallback with the loader, context and app
 * key captured at construction, passing a new CompletionCallback.
 */
package unnamed;

import android.content.Context;

final class AccessTask implements Runnable {

    private MiniAppLoader loader;
    private Context context;
    private String appKey;

    AccessTask(MiniAppLoader loader, Context context, String appKey) {
        this.loader = loader;
        this.context = context;
        this.appKey = appKey;
    }

    @Override
    public final void run() {
        MiniAppLoader.loadWithFallback(this.loader, this.context, this.appKey,
                new CompletionCallback() {
                });
    }
}
