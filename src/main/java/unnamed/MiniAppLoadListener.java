/*
 * Handles the outcome of a mini app lookup, answering the callback exactly once on each path. A
 * failed lookup of a WindVane-type app becomes a success carrying only the app info; any other
 * failure becomes error code 29. A result is reported as an error unless it may fall back to a
 * local copy, taken from the shared cache or from the app's zip config on disk.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

public final class MiniAppLoadListener implements MiniAppLookupCallback {
    private MiniAppLoadListeners owner;
    private Context context;
    private MiniAppLoadListeners.Callback callback;
    private String source;
    private String version;

    public MiniAppLoadListener(MiniAppLoadListeners owner, Context context, MiniAppLoadListeners.Callback callback, String source, String version) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.source = source;
        this.version = version;
    }

    @Override // unnamed.MiniAppLookupCallback
    public final void onError(MiniAppInfo info) {
        if (info.type.getType() == AppTypes.WindVane) {
            ErrorComponent component = (ErrorComponent) ComponentRegistry.Companion.getInstance().get(ErrorComponent.class.getName());
            if (component != null) {
                component.report(this.context, info);
                component.track(this.context, info);
            }
            RequestConfig.Builder builder = new RequestConfig.Builder();
            builder.appInfo = info;
            this.callback.onSuccess(new RequestConfig(builder.path, builder.result, builder.appInfo));
            return;
        }
        ErrorWrapperInfo.Builder builder = new ErrorWrapperInfo.Builder();
        builder.code = 29;
        this.callback.onError(new ErrorWrapperInfo(builder));
    }

    @Override // unnamed.MiniAppLookupCallback
    public final void onResult(String appId, boolean remoteOnly, int code, MiniAppInfo info) {
        ErrorComponent component;
        // Codes 11, 7 and 6 are reported and tracked only when an ErrorComponent is registered;
        // the lookup inside the condition runs only if the code matches.
        if ((code == 11 || code == 7 || code == 6) && (component = (ErrorComponent) ComponentRegistry.Companion.getInstance().get(ErrorComponent.class.getName())) != null) {
            component.report(this.context, info);
            component.track(this.context, info);
        }
        // Code 11, a remote-only request or a non-empty source each rule out the local fallback.
        if (code == 11 || remoteOnly || !TextUtils.isEmpty(this.source)) {
            ErrorWrapperInfo.Builder builder = new ErrorWrapperInfo.Builder();
            builder.code = code;
            this.callback.onError(new ErrorWrapperInfo(builder));
            return;
        }
        if (CacheHolder.instance == null) {
            CacheHolder.instance = new CacheHolder();
        }
        AppInfo2 appInfo = CacheHolder.instance.cache.get(appId);
        JSONObject appZipConfig = ZipFiles.read(this.context, appId, "wvminiapp/zip" + File.separator + appId);
        if (appInfo != null || appZipConfig != null) {
            // A cached entry is used only when its version equals the requested one; otherwise the
            // info is rebuilt from the disk config. For example, a cache at 1.0 and a request for
            // 1.0 keeps the cache, while a request for 2.0, or no cache entry, parses the zip
            // config.
            if (!TextUtils.equals(appInfo != null ? appInfo.version : null, this.version)) {
                appInfo = AppInfo2.fromJson(appZipConfig);
            }
            MiniAppInfo resolved = AppEventListener.toMiniAppInfo(appInfo, appId);
            ErrorWrapperInfo.Builder builder = new ErrorWrapperInfo.Builder();
            builder.code = code;
            // The local copy is delivered through onError with success set and the resolved info
            // attached.
            builder.success = true;
            builder.info = resolved;
            this.callback.onError(new ErrorWrapperInfo(builder));
            return;
        }
        ErrorWrapperInfo.Builder builder = new ErrorWrapperInfo.Builder();
        builder.code = code;
        this.callback.onError(new ErrorWrapperInfo(builder));
    }
}
