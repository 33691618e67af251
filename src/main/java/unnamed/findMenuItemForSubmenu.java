/*
 * Runnable base that runs a subclass's execute and routes any Exception it throws into an optional
 * TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class findMenuItemForSubmenu implements Runnable {

    private final TaskCompletionSource completionSource;

    protected abstract void execute();

    public void fail(Exception e) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (taskCompletionSource != null) {
            // trySetException returns false instead of throwing when the task is already complete,
            // so a late failure is dropped.
            taskCompletionSource.trySetException(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            fail(e);
        }
    }

    public findMenuItemForSubmenu(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    /**
     * Without a source, fail ignores the exception.
     */
    findMenuItemForSubmenu() {
        this.completionSource = null;
    }

    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }
}
