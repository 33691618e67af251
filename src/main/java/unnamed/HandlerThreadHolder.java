/*
 * Keeps a named HandlerThread with its priority, its Handler, a pending Runnable and a HolderState
 * from which an id can be read.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

final class HandlerThreadHolder {
    Handler handler;
    final String name;
    final int priority;
    HolderState holder;
    HandlerThread thread;
    Runnable pendingTask;
    
    HandlerThreadHolder(final String name, final int priority) {
        this.name = name;
        this.priority = priority;
    }
    
    final void quit() {
        // Holds the lock while clearing thread and handler together, so other synchronized code
        // never sees one set without the other. Calling quit again after the thread is cleared
        // does nothing.
        synchronized (this) {
            if (this.thread != null) {
                this.thread.quit();
                this.thread = null;
                this.handler = null;
            }
        }
    }
    
    /**
     * Returns null when holder or its source is null; otherwise returns the source's id.
     */
    final Integer getId() {
        HolderState holder = this.holder;
        Integer id = null;
        IdSource source;
        if (holder != null) {
            source = holder.source;
        }
        else {
            source = null;
        }
        if (source != null) {
            id = source.getId();
        }
        return id;
    }
}
