/*
 * Handles the bridge action "saveImage": it reads a url from the JSON params, then saves that
 * image through ImageSaver, wrapping the caller's callback in a SaveImageCallback. On older
 * Android releases or targets, it first asks for the storage write permission and saves only once
 * that is granted. Every failure path reports through callback.onError with a msg field. The
 * method returns true for this action whatever the outcome, and false for any other action.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveImageHandler extends BridgeHandler {
    /**
     * Lists the only action handle accepts.
     */
    static final String[] ACTIONS = {"saveImage"};

    @Override
    public final boolean handle(String action, String params, final BridgeCallback callback) {
        if (TextUtils.equals(action, "saveImage")) {
            try {
                // The "" default makes a missing url and an empty one both fall into the error
                // below, e.g. params {} gives msg "url is null".
                final String url = new JSONObject(params).optString("url", "");
                if (TextUtils.isEmpty(url)) {
                    BridgeResult result = new BridgeResult();
                    try {
                        result.data.put("msg", "url is null");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.onError(result.toJson());
                    return true;
                }
                // Before Android 10 (or with an older target SDK) saving needs the storage write permission
                if (Build.VERSION.SDK_INT < 29 || activity.getApplicationInfo().targetSdkVersion < 29) {
                    // Nothing runs until request() is called below, after both outcome runnables
                    // are set; the third argument is the rationale text passed with the request.
                    PermissionRequester.Request request = PermissionRequester.create(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, "您现在使用的功能需要获取您的访问文件权限，用于保存照片");
                    // Captured so the anonymous runnables can reach this handler's activity.
                    final SaveImageHandler handler = this;
                    request.onGranted = new Runnable() {
                        @Override
                        public final void run() {
                            ImageSaver.save(handler.activity, url, new SaveImageCallback(handler, callback));
                        }
                    };
                    request.onDenied = new Runnable() {
                        @Override
                        public final void run() {
                            // Denial is reported as msg NO_PERMISSION, and no save is attempted.
                            BridgeResult result = new BridgeResult();
                            try {
                                result.data.put("msg", "NO_PERMISSION");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            callback.onError(result.toJson());
                        }
                    };
                    request.request();
                } else {
                    // On Android 10 or later with a target of 29 or higher, the save starts
                    // immediately without a permission request.
                    ImageSaver.save(this.activity, url, new SaveImageCallback(this, callback));
                }
            } catch (JSONException e2) {
                // Malformed params, e.g. a non-JSON string, land here and report the parser's
                // message, or empty data if it has none.
                BridgeResult result2 = new BridgeResult();
                String message = e2.getMessage();
                if (message != null) {
                    try {
                        result2.data.put("msg", message);
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                }
                callback.onError(result2.toJson());
            }
            return true;
        }
        return false;
    }
}
