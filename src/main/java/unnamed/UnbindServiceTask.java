/*
 * Task that releases a ServiceConnectionManager's service binding once no other call needs it.
 * While holding the manager's lock it decrements pendingCalls. When the count is already zero or
 * the decrement reaches zero, it unbinds if a service is held, clears the binding fields and calls
 * onUnbound; otherwise it leaves the connection open.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

final class UnbindServiceTask extends RemoteTask {
    private ServiceConnectionManager owner;

    UnbindServiceTask(ServiceConnectionManager manager) {
        super();
        Objects.requireNonNull(manager);
        this.owner = manager;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager manager = this.owner;
        synchronized (manager.lock) {
            // With pendingCalls 2 the decrement gives 1 and the connection stays open; with 1 it
            // reaches 0 and unbinds; a count already at 0 is not decremented, so it never goes
            // below zero here.
            if (manager.pendingCalls.get() <= 0 || manager.pendingCalls.decrementAndGet() <= 0) {
                if (manager.service != null) {
                    TaskLogger log = manager.logger;
                    Object[] nothing = new Object[0];
                    // Logs only when the PlayCore tag is loggable at level 4, Log.INFO.
                    if (Log.isLoggable("PlayCore", 4)) {
                        TaskLogger.info(log.tag, "Unbind from service.", nothing);
                    }
                    manager.context.unbindService(manager.connection);
                    manager.bound = false;
                    manager.service = null;
                    manager.connection = null;
                }
                // onUnbound is called even when no service was bound.
                manager.onUnbound();
            } else {
                TaskLogger log = manager.logger;
                Object[] nothing = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    TaskLogger.info(log.tag, "Leaving the connection open for other ongoing calls.", nothing);
                }
            }
        }
    }
}
