package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Manages the application's dark mode state globally.
 * <p>
 * This class detects the system's UI mode (light/dark)
 * and updates the active {@link ListPopupWindow2} accordingly.
 * It listens for configuration changes at runtime via {@link android.content.ComponentCallbacks}.
 * </p>
 */
public abstract class ListPopupWindow3 {

    /**
     * Guards against registering the observer twice when valueOf is called repeatedly.
     */
    private static boolean callbacksRegistered = false;
    private static Context appContext;
    /**
     * Volatile so a palette swapped by the configuration callback is seen by other threads.
     */
    public static volatile ListPopupWindow2 asInterface = ListPopupWindow1.ICustomTabsCallbackStub;
    private static ListPopupWindowPopupDataSetObserver configObserver = new ListPopupWindowPopupDataSetObserver();
    /**
     * Updates the current palette based on the given {@link Configuration}.
     * <p>
     * If no configuration is provided, the application's current configuration
     * will be used.
     * </p>
     *
     * @param config The {@link Configuration} to evaluate, or null to use the default app configuration.
     */
    public static void asBinder(Configuration config) {
        Configuration cfg = config;
        if (cfg == null) {
            // Needs valueOf to have run first; otherwise appContext is null and this throws.
            cfg = ListPopupWindow3.appContext.getResources().getConfiguration();
        }

        boolean isDark = (cfg.uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;

        // Any night mode other than yes, including undefined, selects the light palette.
        asInterface = isDark ? (ListPopupWindow2) ListPopupWindowApi24Impl.asInterface : ListPopupWindow1.ICustomTabsCallbackStub;
    }

    /**
     * Initializes the manager with the given {@link Context}.
     * <p>
     * Updates the current palette immediately and registers a callback
     * to detect system UI changes.
     * </p>
     *
     * @param context The context used to access system configuration.
     */
    public static void valueOf(Context context) {
        // Only the first context is kept; later calls reuse it and still refresh the palette.
        if (ListPopupWindow3.appContext == null) {
            ListPopupWindow3.appContext = context.getApplicationContext();
        }
        asBinder(ListPopupWindow3.appContext.getResources().getConfiguration());

        // Registration needs an Application; other contexts get the palette set once but no
        // runtime updates.
        if (!callbacksRegistered && ListPopupWindow3.appContext instanceof Application) {
            ((Application) ListPopupWindow3.appContext).registerComponentCallbacks(configObserver);
            callbacksRegistered = true;
        }
    }
}
