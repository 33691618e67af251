package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContainerVersionPlugin extends ApiPlugin {
    private static final String[] ACTIONS = {"getMiniAppContainerVersion"};

    public static String[] getActions() {
        return ACTIONS;
    }

    @Override // unnamed.ApiPlugin
    public final boolean execute(String action, String params, JsCallback callback) {
        if (TextUtils.equals(action, "getMiniAppContainerVersion")) {
            String version = "1.8.13.20";
            if (TextUtils.isEmpty(version)) {
                BridgeResult failed = BridgeResult.FAILED;
                try {
                    failed.data.put("msg", "unable to get version number");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    // Posting to the handler means the callback runs after execute has returned,
                    // not during it.
                    MainThread mainThread = MainThread.INSTANCE;
                    ResultRunnable resultRunnable = new ResultRunnable(callback, failed);
                    mainThread.handler.post(resultRunnable);
                }
            } else {
                // The version is nested one level below msg, not placed directly in data.
                JSONObject versionInfo = new JSONObject();
                try {
                    versionInfo.put("miniAppContainerVersion", version);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                BridgeResult result = new BridgeResult();
                try {
                    result.data.put("msg", versionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result.setResult("HY_SUCCESS");
                // A null callback skips delivery entirely, so the result is built but nobody hears
                // about it.
                if (callback != null) {
                    MainThread mainThread = MainThread.INSTANCE;
                    ResultRunnable resultRunnable = new ResultRunnable(callback, result);
                    mainThread.handler.post(resultRunnable);
                }
            }
        }
        return false;
    }
}
