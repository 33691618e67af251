/*
 * Process-wide singleton that owns a handler on a dedicated looper thread and runs callables on a
 * shared executor, reporting their results through Play services Tasks. getInstance starts the
 * thread lazily, once, under a lock. callInBackground submits a CallableTask to BackgroundExecutor
 * and returns the Task of the completion source it passes to that job.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner {
    private static TaskRunner instance;
    /**
     * Guards the lazy creation of instance, so concurrent first calls create only one thread.
     */
    private static final Object LOCK = new Object();
    private final Handler handler;

    private TaskRunner(Looper looper) {
        this.handler = new zza(looper);
    }

    public static TaskRunner getInstance() {
        TaskRunner taskRunner;
        synchronized (LOCK) {
            if (instance == null) {
                // The thread is started before its looper is read, because getLooper needs a
                // running thread; the second argument is the thread priority.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new TaskRunner(handlerThread.getLooper());
            }
            taskRunner = instance;
        }
        return taskRunner;
    }

    /**
     * Package-level accessor for the handler; callInBackground itself does not use it.
     */
    static Handler getHandler(TaskRunner taskRunner) {
        return taskRunner.handler;
    }

    public final <ResultT> Task<ResultT> callInBackground(Callable<ResultT> callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        BackgroundExecutor.INSTANCE.execute(new CallableTask(callable, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    /**
     * The same shared executor that callInBackground submits to.
     */
    public static Executor getExecutor() {
        return BackgroundExecutor.INSTANCE;
    }
}
