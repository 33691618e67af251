/*
 * Singleton Executor that runs each task by posting it to a Handler on the default Looper.
 */
package unnamed;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        HandlerUtils.createHandler(HandlerUtils.defaultLooper()).post(runnable);
    }
}
