/*
 * Wraps another ThreadFactory so every thread it creates installs a fresh empty deque in
 * TaskExecutor.currentQueue before running its task.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    private ThreadFactory delegate;

    public final Thread newThread(Runnable runnable) {
        Runnable runnable2 = () -> {
            TaskExecutor.currentQueue.set(new ArrayDeque());
            runnable.run();
        };
        return this.delegate.newThread(runnable2);
    }

    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }
}
