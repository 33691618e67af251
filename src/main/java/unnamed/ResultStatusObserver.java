/*
 * Turns the result of a preview load into a launch or a failure report. On SUCCESS it checks the
 * returned package and container; a WindVane container with the service present goes to
 * LaunchCoordinator.launch with a LaunchResultCallback. On ERROR it may fall back to the package
 * the error carries, either re-preparing it with a LaunchFailureCallback or launching directly
 * when its version matches MiniAppCache. After either of these statuses the observer removes
 * itself from the PREVIEW task; any other status is ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

final class ResultStatusObserver implements Observer {
    private String appId;
    private LaunchParams array;
    private LaunchCallback callback;
    private LaunchCoordinator coordinator;
    private Context context;
    private String extra;

    ResultStatusObserver(LaunchCoordinator coordinator, Context context, LaunchCallback callback, String appId, LaunchParams array, String extra) {
        this.coordinator = coordinator;
        this.context = context;
        this.callback = callback;
        this.appId = appId;
        this.array = array;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        KeyResult keyResult = (KeyResult) value;
        if (keyResult != null) {
            // Failure code kept when the container is WindVane but MiniAppService is not found; 14
            // marks a non-WindVane container, and 200 lets the launch go ahead.
            int i = 15;
            switch (keyResult.status) {
                case SUCCESS:
                    RequestConfig requestConfig = keyResult.data;
                    LaunchCoordinator launchCoordinator = this.coordinator;
                    Context launchContext = this.context;
                    LaunchCallback launchCallback = this.callback;
                    String launchAppId = this.appId;
                    LaunchParams launchArray = this.array;
                    // A missing config or missing package info fails with code 4 before any
                    // container check, and so does a package without a container.
                    if (!(requestConfig == null || requestConfig.packageInfo == null)) {
                        AppPackage appPackage = requestConfig.packageInfo;
                        if (appPackage.container != null) {
                            // The config's key is passed to launch, not the observer's app id; an
                            // empty key makes launch resolve one from the package source.
                            String key = requestConfig.key;
                            // 200 only for a WindVane container with the service available
                            if (appPackage.container.getType() == ContainerType.WindVane) {
                                if (((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())) == null) {
                                    i = 15;
                                } else {
                                    i = 200;
                                }
                            } else {
                                i = 14;
                            }
                            // For example, a WindVane container with the service found sets 200
                            // and launches, while a non-WindVane container reports 14 against the
                            // observer's app id.
                            if (i != 200) {
                                EventRegistry.getInstance();
                                EventRegistry.notifyLaunchResult(launchAppId, i, EventRegistry.Status.FAILED);
                            } else {
                                LaunchCoordinator.launch(launchContext, key, appPackage, new LaunchResultCallback(launchCoordinator, launchContext, launchArray, launchCallback));
                            }
                        } else {
                            EventRegistry.getInstance();
                            EventRegistry.notifyLaunchResult(launchAppId, 4, EventRegistry.Status.FAILED);
                        }
                    } else {
                        EventRegistry.getInstance();
                        EventRegistry.notifyLaunchResult(launchAppId, 4, EventRegistry.Status.FAILED);
                    }
                    // Every SUCCESS path, including the failures, detaches here, so each PREVIEW
                    // result is acted on once.
                    MiniAppLoader.getInstance().removeObserver(this.appId, this, LoadTask.Type.PREVIEW);
                    return;
                case ERROR:
                    LoadError loadError = keyResult.error;
                    LaunchCoordinator errorCoordinator = this.coordinator;
                    LaunchCallback errorCallback = this.callback;
                    String errorAppId = this.appId;
                    Context errorContext = this.context;
                    LaunchParams errorArray = this.array;
                    // A null error reports nothing but still detaches the observer below.
                    if (loadError != null) {
                        AppPackage fallbackPackage = loadError.packageInfo;
                        if (fallbackPackage == null) {
                            EventRegistry.getInstance();
                            EventRegistry.notifyLaunchResult(errorAppId, loadError.code, EventRegistry.Status.FAILED);
                        } else if (!loadError.canFallback) {
                            int errorCode = loadError.code;
                            EventRegistry.getInstance();
                            EventRegistry.notifyLaunchResult(errorAppId, loadError.code, EventRegistry.Status.FAILED);
                        } else {
                            String version = fallbackPackage.version;
                            // The cache is created here if no instance exists yet, so the lookup
                            // below never runs on a null cache.
                            if (MiniAppCache.instance == null) {
                                MiniAppCache.instance = new MiniAppCache();
                            }
                            // A missing entry counts as a null version, so any non-null package
                            // version leads to re-preparing the package.
                            AppInfo2 cachedInfo = MiniAppCache.instance.entries.get(errorAppId);
                            // A package differing from the cached version is prepared again before launching
                            if (!TextUtils.equals(version, cachedInfo != null ? cachedInfo.version : null)) {
                                LaunchCoordinator.launch(errorContext, (String) null, fallbackPackage, new LaunchFailureCallback(errorCoordinator, errorContext, errorArray, errorCallback, loadError));
                            } else if (!((MiniAppService) ServiceHub.Holder.getInstance().getService(MiniAppService.class.getName())).launch(errorContext, errorAppId, errorArray, errorCallback)) {
                                // When the versions match, a direct launch is tried, and only a
                                // false result is reported with the error's code.
                                EventRegistry.getInstance();
                                EventRegistry.notifyLaunchResult(errorAppId, loadError.code, EventRegistry.Status.FAILED);
                            }
                        }
                    }
                    MiniAppLoader.getInstance().removeObserver(this.appId, this, LoadTask.Type.PREVIEW);
                    return;
                default:
                    return;
            }
        }
    }
}
