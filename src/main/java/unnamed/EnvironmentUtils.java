/*
 * Answers three environment questions: whether the app is debuggable (read from a shared context's
 * application flags and cached), whether the system language contains "zh", and whether debug
 * logging is on. Debug logging needs a set logger, an enabled flag and a debuggable app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

/**
 * Env utils.
 *
 */
public class EnvironmentUtils {

    private static boolean checked;

    private static boolean debuggable;


    /**
     * @return 是否是debug模式
     */
    public static boolean isDebuggable() {
        // checked stays false until a context is available, so calls made before that return false
        // and try again on the next call.
        if (!checked) {
            checkDebuggable();
        }
        return debuggable;
    }

    private static void checkDebuggable() {
        synchronized (EnvironmentUtils.class) {
            // Checked again under the lock so that only the first thread to get here reads the
            // flags.
            if (!checked) {
                try {
                    Context context = ContextHolder.context;
                    if (context != null) {
                        debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                        checked = true;
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }


    /**
     * @return 是否是中文locale
     */
    public static boolean isChineseLocale() {
        try {
            return Resources.getSystem().getConfiguration().locale.getLanguage().contains("zh");
        } catch (Throwable e) {
            // ignore
            return false;
        }
    }

    public static boolean isDebugLogEnabled() {
        return LogSettings.logger != null && LogSettings.enabled &&
                EnvironmentUtils.isDebuggable();
    }

}
