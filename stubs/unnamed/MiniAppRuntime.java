package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the mini-app SDK's runtime (EMAS mini-app container), which no registry serves: its
 * listener registry. A registered WindvaneAppCallback hears the mini-app screen's lifecycle, which
 * a.MiniAppActivity reports to LifecycleDispatcher: created as opened, resumed as shown, paused as
 * hidden, destroyed as closed. Error handlers are kept; nothing here reports errors.
 */
public final class MiniAppRuntime {
    private static final MiniAppRuntime runtime = new MiniAppRuntime();

    public final Components components = new Components();

    public static MiniAppRuntime getInstance() {
        return runtime;
    }

    public static final class Components {
        public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    }

    public static final class ListenerRegistry {
        public final List<WindvaneAppError> errorHandlers = new ArrayList<>();

        public void registerCallback(WindvaneAppCallback callback) {
            LifecycleDispatcher.getInstance().listeners.add(new AppCallback() {
                @Override public void onCreate(Map<String, Object> app) { callback.onWindvaneOpened(app); }
                @Override public void onResume(Map<String, Object> app) { callback.onWindvaneShow(app); }
                @Override public void onPause(Map<String, Object> app) { callback.onWindvaneHide(app); }
                @Override public void onDestroy(Map<String, Object> app) { callback.onWindvaneClosed(app); }
                @Override public void onStart(Map<String, Object> app) {}
                @Override public void onStop(Map<String, Object> app) {}
                @Override public void onResult(Map<String, Object> app) {}
                @Override public void onCancel(Map<String, Object> app) {}
            });
        }

        public void registerErrorHandler(WindvaneAppError handler) {
            errorHandlers.add(handler);
        }
    }
}
