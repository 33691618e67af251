/*
 * Runs a request's task results through a fresh worker on a new background thread, keeping that
 * worker in a map under the request id while it runs. The dispatch call returns at once, and the
 * thread removes the map entry after every task has been processed.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatcherImpl implements Dispatcher {

    /**
     * Workers still running, keyed by request id; a concurrent map is needed because background
     * threads remove entries.
     */
    ConcurrentHashMap<Integer, TaskWorker> pending;

    public DispatcherImpl() {
        this.pending = new ConcurrentHashMap<>();
    }

    @Override
    public final void dispatch(List<TaskResult> tasks, DispatchRequest parent) {
        new DispatchSession();
        int token = parent.info.token;

        TaskWorker worker = new DefaultTaskWorker();

        // A second dispatch with the same request id replaces the earlier worker, and whichever
        // thread finishes first removes the entry.
        this.pending.put(parent.requestId, worker);

        // process every task on a background thread, then drop the pending worker
        Runnable job = new Runnable() {
            @Override
            public final void run() {
                for (TaskResult task : tasks) {
                    worker.process(task, parent.listener);
                }
                DispatcherImpl.this.pending.remove(parent.requestId);
            }
        };
        new Thread(new ConfigurationRunnable(job)).start();
    }

}
