/*
 * Bridges two JavaScript actions to the host. "close" finishes the container activity and reports
 * success. "navigateToMiniApp" parses appId, path and extraData from the JSON params and passes
 * them to a MiniAppNavigator looked up in the ServiceRegistry. Failures go to the callback's error
 * path as HY_FAILED with an errorCode in the result data: "11" for a missing appId, "13" when no
 * navigator is registered, and "12" when navigation reports failure. The page's loading indicator
 * is shown when navigation starts and hidden on either outcome.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentSenderRequest extends JsBridgePlugin {
    private static final String[] ACTIONS = {"close", "navigateToMiniApp"};

    public static String[] getActions() {
        return ACTIONS;
    }

    @Override
    public final boolean handle(String action, String params, final BridgeCallback callback) {
        // The activity is finished before the callback fires, so the success result is sent while
        // the container is closing; the cast requires context to be a ContainerActivity.
        if (TextUtils.equals(action, "close")) {
            ((container.ContainerActivity) this.context).finish();
            swipeEdgeResult result = new swipeEdgeResult();
            result.status = 1;
            result.status = 1;
            callback.success(result.build());
            return true;
        } else if (!TextUtils.equals(action, "navigateToMiniApp")) {
            // False tells the caller this plugin does not handle the action; every path of the two
            // known actions returns true.
            return false;
        } else {
            String path = null;
            String appId = null;
            JSONObject extraData = null;
            // If the JSON is malformed the exception is swallowed and appId stays null, so the
            // empty check below rejects the call with code "11". optString returns an empty string
            // for a missing key, which that check also catches.
            try {
                JSONObject jSONObject = new JSONObject(params);
                appId = jSONObject.optString("appId");
                path = jSONObject.optString("path");
                extraData = jSONObject.optJSONObject("extraData");
            } catch (JSONException e) {
                e.getMessage();
            }
            if (TextUtils.isEmpty(appId)) {
                swipeEdgeResult result = new swipeEdgeResult();
                result.setErrorType("HY_FAILED");
                try {
                    result.data.put("errorCode", "11");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                callback.error(result.build());
                return true;
            }
            final NavigateParams navigateParams = new NavigateParams();
            navigateParams.path = path;
            navigateParams.extraData = extraData;
            // appId is passed to navigate on its own, not inside NavigateParams.
            MiniAppNavigator navigator = (MiniAppNavigator) ServiceRegistry.Holder.getInstance().getService(MiniAppNavigator.class.getName());
            if (navigator == null) {
                swipeEdgeResult result = new swipeEdgeResult();
                result.setErrorType("HY_FAILED");
                try {
                    result.data.put("errorCode", "13");
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                callback.error(result.build());
                return true;
            }
            // handle returns true right after starting navigation; the bridge callback is answered
            // from onFailure or onSuccess.
            navigator.navigate(this.context, appId, navigateParams, new NavigateCallback() {
                @Override
                public final void onStart() {
                    IntentSenderRequest.this.page.showLoading();
                }

                @Override
                public final void onFailure(int i) {
                    IntentSenderRequest.this.page.hideLoading();
                    swipeEdgeResult result = new swipeEdgeResult();
                    result.setErrorType("HY_FAILED");
                    try {
                        result.data.put("errorCode", "12");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Integer detailCode = Integer.valueOf(i);
                    if (detailCode != null) {
                        try {
                            result.data.put("detailErrorCode", detailCode);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                    callback.error(result.build());
                }

                @Override
                public final void onSuccess() {
                    IntentSenderRequest.this.page.hideLoading();
                    swipeEdgeResult result = new swipeEdgeResult();
                    result.status = 1;
                    callback.success(result.build());
                }
            });
            return true;
        }
    }
}
