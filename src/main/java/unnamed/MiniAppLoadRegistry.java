/*
 * Process-wide registry that starts at most one MiniAppLoadTask per app id on a cached thread
 * pool. It lets callers attach or detach LiveData observers for a task that is stored. preload
 * registers and runs a task only when none is stored for the id. The task removes its own entry
 * when fetching app info fails, so a later preload can start over. Each method here locks on the
 * registry instance, and the task's removal locks on that same object.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MiniAppLoadRegistry {
    private static volatile MiniAppLoadRegistry instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    public final Map<String, MiniAppLoadTask> launchers = new ConcurrentHashMap();
    private final Map<String, LoadResult> results = new ConcurrentHashMap();

    /**
     * Double-checked locking; the volatile field makes the published instance visible to other
     * threads.
     */
    public static MiniAppLoadRegistry getInstance() {
        if (instance == null) {
            synchronized (MiniAppLoadRegistry.class) {
                if (instance == null) {
                    instance = new MiniAppLoadRegistry();
                }
            }
        }
        return instance;
    }

    public final void observe(String appId, Observer<LoadResult> observer, MiniAppLoadTask.Mode mode) {
        synchronized (this) {
            MiniAppLoadTask miniAppLoadTask = this.launchers.get(appId);
            if (miniAppLoadTask != null) {
                // The attach step runs later on the main thread, after this method returns. With
                // no task for the id, nothing is posted and the observer is never attached.
                new Handler(Looper.getMainLooper()).post(new ObserveTask(miniAppLoadTask, mode, observer));
            }
        }
    }

    public final void unobserve(String appId, Observer<LoadResult> observer, MiniAppLoadTask.Mode mode) {
        synchronized (this) {
            MiniAppLoadTask miniAppLoadTask = this.launchers.get(appId);
            if (miniAppLoadTask != null) {
                miniAppLoadTask.unobserve(observer, mode);
            }
        }
    }

    private void registerTask(String appId, MiniAppLoadTask miniAppLoadTask) {
        synchronized (this) {
            // The check and the insert run under one lock, so two preloads for the same id cannot
            // both start a task.
            if (!this.launchers.containsKey(appId)) {
                this.launchers.put(appId, miniAppLoadTask);
                this.executor.execute(miniAppLoadTask);
            }
        }
    }

    public final boolean isRegistered(String appId) {
        boolean registered;
        synchronized (this) {
            if (this.launchers.get(appId) == null) {
                registered = false;
            } else {
                registered = true;
            }
        }
        return registered;
    }

    public final void preload(Context context, String appId, String url) {
        synchronized (this) {
            // isRegistered re-enters the same monitor, which Java's reentrant locks allow.
            if (!isRegistered(appId)) {
                registerTask(appId, new MiniAppLoadTask(context, appId, url));
            }
        }
    }
}
