/*
 * Thread-safe map from id to plugin object, filled on first request through Api34Impl.asBinder
 * using the registry's context, resolver and request. A fair read-write lock guards the map:
 * lookups take the read lock, and creation rechecks under the write lock so that concurrent
 * callers asking for one id create at most one plugin. onActivityResult forwards results to stored
 * plugins that implement onPageStarted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PluginRegistry {
    private Context m_context = null;
    private onRetainNonConfigurationInstance m_resolver = null;
    private setMiniAppInfo m_request = null;

    public final Map<String, Object> objects = new HashMap<String, Object>();
    /**
     * Fair mode grants the lock in arrival order, so a thread waiting for the write lock is not
     * starved by a stream of readers.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

    public PluginRegistry(final Context context, final onRetainNonConfigurationInstance resolver) {
        m_context = context;
        m_resolver = resolver;
    }

    public final void put(final String id, final Object plugin) {
        lock.writeLock().lock();
        try {
            objects.put(id, plugin);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public final Object get(final String id) {
        Context theContext = m_context;

        if (theContext == null) {
            theContext = null;
        } else if (theContext instanceof MutableContextWrapper) {
            // A MutableContextWrapper is unwrapped so that its base context is the one checked and
            // used.
            theContext = ((MutableContextWrapper)theContext).getBaseContext();
        }

        Object plugin = null;
        if (theContext == null) {
            // Without a context no plugin can be created, and the string "null" is returned
            // instead of an object.
            plugin = "null";
        } else {
            lock.readLock().lock();
            try {
                plugin = objects.get(id);
            } finally {
                lock.readLock().unlock();
            }
            if (plugin == null) {
                lock.writeLock().lock();
                try {
                    // Rechecks because another thread may have stored this id between the read
                    // lock being released and the write lock being taken.
                    if(objects.get(id) == null) {
                        plugin = Api34Impl.asBinder(id, theContext, m_resolver, m_request);
                        // A null result is not stored, so a later get for the same id tries
                        // creation again.
                        if(plugin != null) {
                            objects.put(id, plugin);
                            return plugin;
                        }
                    } else {
                        plugin = objects.get(id);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
        return plugin;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        lock.readLock().lock();
        try {
            // The read lock keeps put and plugin creation from changing the map during iteration;
            // values(requestCode) filters plugins and only matching ones receive the full result.
            for (Object plugin : objects.values()) {
                if (plugin instanceof onPageStarted) {
                    if (((onPageStarted)plugin).values(requestCode)) {
                        ((onPageStarted)plugin).valueOf(requestCode, resultCode, data);
                    }
                }
            }
        } finally {
            lock.readLock().unlock();
        }
    }
}
