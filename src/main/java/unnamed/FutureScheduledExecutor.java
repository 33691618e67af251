/*
 * Scheduled executor contract that is also a TaskExecutor, whose delayed Callable and Runnable
 * scheduling returns ScheduledTaskFuture handles.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface FutureScheduledExecutor extends ScheduledExecutorService,TaskExecutor {

    <V> ScheduledTaskFuture<V> scheduleCallable(Callable<V> task, long delay, TimeUnit unit);

    ScheduledTaskFuture<?> scheduleRunnable(Runnable task, long delay, TimeUnit unit);
}
