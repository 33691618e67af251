/*
 * Runnable holding a loader, a UniAppChecker, a context and an app key, all set at construction;
 * running it creates a CompletionCallback.
 */
package unnamed;

import android.content.Context;

final class UniAppCheckTask implements Runnable {

    private MiniAppLoader loader;
    private UniAppChecker checker;
    private Context context;
    private String appKey;

    UniAppCheckTask(MiniAppLoader loader, UniAppChecker checker, Context context, String appKey) {
        this.loader = loader;
        this.checker = checker;
        this.context = context;
        this.appKey = appKey;
    }

    @Override
    public final void run() {
        new CompletionCallback() {
        };
    }
}
