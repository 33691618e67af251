/*
 * Starts preload and launch flows for mini apps. Each start registers the caller's callback with
 * EventRegistry, makes sure MiniAppLoader has a task for the app id, and attaches an observer for
 * the matching task type that turns the result into a launch or a report. The static launch hands
 * a package and its key to MiniAppService for preparation.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class LaunchCoordinator {
    public static void launch(Context context, String appId, AppPackage launcher, LoadListener listener) {
        String key;
        // A null or empty app id falls back to a key resolved from the package source;
        // ResultStatusObserver relies on this when it passes null.
        if (TextUtils.isEmpty(appId)) {
            key = KeyResolver.resolve(context, launcher.source);
        } else {
            key = appId;
        }
        ((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())).prepare(context, launcher, key, listener);
    }

    public final void startPreload(Context context, String appId, PreloadCallback callback) {
        EventRegistry.getInstance();
        EventRegistry.addPreloadCallback(appId, callback);
        // A task is created only when none exists, so repeated starts share one load; the extra
        // string matters only at creation.
        if (!MiniAppLoader.getInstance().hasTask(appId)) {
            MiniAppLoader.getInstance().createTask(context, appId, "");
        }
        MiniAppLoader.getInstance().observe(appId, new KeyStatusObserver(this, appId), LoadTask.Type.PRELOAD);
    }

    public final void startLaunch(Context context, String appId, String extra, LaunchParams array, LaunchCallback callback) {
        EventRegistry.getInstance();
        EventRegistry.addLaunchCallback(appId, callback);
        if (!MiniAppLoader.getInstance().hasTask(appId)) {
            MiniAppLoader.getInstance().createTask(context, appId, extra);
        }
        MiniAppLoader.getInstance().observe(appId, new ResultStatusObserver(this, context, callback, appId, array, extra), LoadTask.Type.PREVIEW);
    }
}
