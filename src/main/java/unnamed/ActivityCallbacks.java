package unnamed;

import android.app.Application;

/**
 * ActivityCallbacks: Interface for Activity lifecycle event callbacks.
 */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
