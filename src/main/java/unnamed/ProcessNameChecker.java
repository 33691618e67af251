/*
 * Decides whether the running process is the app's main process by comparing the current process
 * name with the package name. The process name is cached in a static field after it is found.
 * Lookup tries, in turn, the API 28+ Application call, a reflective ActivityThread call, and a
 * scan of ActivityManager's running processes; each lookup returns null when it fails.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

final class ProcessNameChecker {
    private static String cachedProcessName;

    /**
     * Example: with package app.pkg and process app.pkg:sync the result is false; identical names
     * give true.
     */
    public static boolean isMainProcess(Context context) {
        try {
            PackageInfo packageInfo = getPackageInfo(context);
            String packageName = packageInfo != null ? packageInfo.packageName : "";
            String processName;
            // Each failed lookup overwrites the cache with its null or empty result, so the next
            // source is tried, and later calls start again from the first source until a non-empty
            // name is stored.
            if (!TextUtils.isEmpty(cachedProcessName)) {
                processName = cachedProcessName;
            } else if (!TextUtils.isEmpty(cachedProcessName = getProcessNameFromApplication())) {
                processName = cachedProcessName;
            } else if (!TextUtils.isEmpty(cachedProcessName = getCurrentProcessNameReflect())) {
                processName = cachedProcessName;
            } else {
                // The last source's result is cached even when it is null.
                processName = getProcessNameFromActivityManager(context);
                cachedProcessName = processName;
            }
            // When either name is unknown the process is treated as the main one.
            return (!TextUtils.isEmpty(processName) && !TextUtils.isEmpty(packageName)) ? processName.equals(packageName) : true;
        } catch (Throwable unused) {
            // Any unexpected throwable makes the answer false, whereas unknown names make it true.
            return false;
        }
    }

    private static String getProcessNameFromApplication() {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                return Application.getProcessName();
            } catch (Exception unused) {
            }
        }
        return null;
    }

    private static String getCurrentProcessNameReflect() {
        Object invoke;
        try {
            // The class is loaded without initialization through the Application class loader; the
            // static method is made accessible and invoked with no target.
            Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
            declaredMethod.setAccessible(true);
            invoke = declaredMethod.invoke(null, new Object[0]);
        } catch (Throwable unused) {
            return null;
        }
        // Any result that is not a String, including null, counts as no name.
        if (invoke instanceof String) {
            return (String) invoke;
        }
        return null;
    }

    private static String getProcessNameFromActivityManager(Context context) {
        try {
            int myPid = android.os.Process.myPid();
            // This process is matched by pid. A null process list throws and lands in the catch,
            // and no match returns null.
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses()) {
                if (runningAppProcessInfo.pid == myPid) {
                    return runningAppProcessInfo.processName;
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // On failure this returns null, which leaves the package name empty and makes
            // isMainProcess return true.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception unused) {
            return null;
        }
    }
}
