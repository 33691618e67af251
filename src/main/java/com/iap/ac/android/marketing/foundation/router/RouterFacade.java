/*
 * Routes marketing links to a destination: a url string is parsed into a scene code plus a flat
 * string map, which the four-argument open then dispatches. Mini-program scenes go straight to the
 * ac_biz web container, with page and query entries in a Bundle. Every other scene is wrapped into
 * an IAPConnectPluginContext and handed to BizSceneNavigateManager, whose callback is bridged back
 * to the RouterCallback. Failures found before dispatch are turned into error JSON by
 * RouterFacadeUtils, which also reports them, before reaching onFailed. The shared instance has no
 * fields, so all state lives in each call.
 */
package com.iap.ac.android.marketing.foundation.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.acs.plugin.core.IAPConnectPluginContext;
import com.iap.ac.android.acs.plugin.downgrade.handler.IActionHandlerCallback;
import com.iap.ac.android.acs.plugin.downgrade.router.BizSceneNavigateManager;
import com.iap.ac.android.biz.common.utils.Utils;
import com.iap.ac.android.common.container.WebContainer;
import com.iap.ac.android.common.container.model.ContainerParams;
import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.android.marketing.foundation.utils.MarketingUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterFacade {

    /**
     * Scheme of in-app route links, compared case-sensitively against Uri.getScheme() in the url
     * parser.
     */
    public static final String CUSTOM_SCHEMA = "acsc";
    public static final String SCENE_CODE_WEB_PAGE = "WEB_PAGE";
    public static final String SCENE_CODE_MINI_PROGRAM = "MINI_PROGRAM";
    /**
     * Keys the mini-program branch reads from the params map; both are left out of the query
     * string built for the container.
     */
    public static final String KEY_MINI_PROGRAM_APP_ID = "appId";
    public static final String KEY_MINI_PROGRAM_PATH = "page";

    private static final String JSON_KEY_SCENE_CODE = "sceneCode";
    private static final String JSON_KEY_PARAM = "param";
    private static final String PACKAGE_NAME_BIZ_SCENE_NAVIGATE_MANAGER = "com.iap.ac.android.acs.plugin.downgrade.router.BizSceneNavigateManager";
    private static final String APP_ID_REWARDS = "<REWARDS_MINI_PROGRAM_APP_ID>";

    /**
     * Created eagerly at class load; the class keeps no instance fields, so every call works only
     * on its own arguments and locals.
     */
    private static final RouterFacade sInstance = new RouterFacade();

    private RouterFacade() {
    }

    public static RouterFacade getInstance() {
        return sInstance;
    }

    /**
     * Convenience overload with a no-op callback, so results and failures show up only in logs and
     * error monitoring; it resolves to the three-argument Context overload.
     */
    public void open(Activity activity, String url) {
        ACLog.d("IAPPromo", "RouterFacade#open, url: " + url);
        open(activity, url, new RouterCallback() {
            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public void onFailed(JSONObject result) {
            }
        });
    }

    /**
     * Same as the Activity overload for any Context; only an Activity is later checked for being
     * finished or destroyed.
     */
    public void open(Context activity, String url) {
        ACLog.d("IAPPromo", "RouterFacade#open, url: " + url);
        open(activity, url, new RouterCallback() {
            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public void onFailed(JSONObject result) {
            }
        });
    }

    // Maps an http(s) or acsc:// url to a scene code and its parameters, then routes it.
    public void open(Context activity, String url, RouterCallback routerCallback) {
        HashMap<String, String> params = new HashMap<>();
        String sceneCode;
        // Parse problems, including malformed JSON in extraData or extra, land in the catch below
        // and are reported as an invalid-url error (40001).
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // A plain web url is forwarded whole, query included, as the url param.
            if (Arrays.asList("https", "http").contains(scheme)) {
                sceneCode = SCENE_CODE_WEB_PAGE;
                params.put("url", url);
            } else if (TextUtils.equals(CUSTOM_SCHEMA, scheme)) {
                String authority = uri.getHost();
                Map<String, String> queryParam = MarketingUtils.parseQueryString(uri.getQuery());
                // For h5 and web-page links only the url query value is kept; if it is absent the
                // url entry is stored as null.
                if (Arrays.asList("h5", "web-page").contains(authority)) {
                    sceneCode = SCENE_CODE_WEB_PAGE;
                    params.put("url", queryParam.get("url"));
                } else if (TextUtils.equals(authority, "mini-program")) {
                    sceneCode = SCENE_CODE_MINI_PROGRAM;
                    // Worked trace: a parsed query {appId=A, path=p, extraData={"k":"v"}} gives
                    // params {appId=A, page=p, k=v}. Keys from extraData and plain query keys
                    // share one map, so a clash is settled by HashMap iteration order.
                    for (String key : queryParam.keySet()) {
                        String value = queryParam.get(key);
                        if (TextUtils.equals(key, "path")) {
                            // The link uses path but the mini-program branch reads
                            // KEY_MINI_PROGRAM_PATH, hence the rename to page.
                            params.put("page", value);
                        } else if (TextUtils.equals(key, "extraData")) {
                            JSONObject jsonObject = new JSONObject(value);
                            params.putAll(MarketingUtils.jsonObjectToMap(jsonObject));
                        } else {
                            params.put(key, queryParam.get(key));
                        }
                    }
                } else if (TextUtils.equals(authority, "scene")) {
                    // A missing action leaves sceneCode null, which the four-argument open rejects
                    // as an empty scene code rather than as a url error.
                    sceneCode = queryParam.get("action");
                    String paramStr = queryParam.get("extra");
                    // Only the nested param object of extra is used; if that key is missing or not
                    // an object, getJSONObject throws and the whole link fails as an invalid url.
                    if (!TextUtils.isEmpty(paramStr)) {
                        JSONObject jsonObject = new JSONObject(paramStr);
                        params.putAll(MarketingUtils.jsonObjectToMap(jsonObject.getJSONObject("param")));
                    }
                } else {
                    throw new RuntimeException("unsupported navigate type " + authority);
                }
            } else {
                // Also reached when the url has no scheme, since getScheme() then returns null.
                throw new RuntimeException("unsupported schema " + scheme);
            }
        } catch (Exception e) {
            ACLog.e("IAPPromo", "RouterFacade#open, parse url error: " + e.getMessage());
            // The exception message goes only into monitoring; the callback payload carries the
            // generic Invalid url text.
            routerCallback.onFailed(RouterFacadeUtils.getParseUrlError(e.getMessage()));
            return;
        }
        ACLog.i("IAPPromo", "RouterFacade#open, \nsceneCode: " + sceneCode + "\nparams: "
                + JSON.toJSONString(params));
        open(activity, sceneCode, params, routerCallback);
    }

    public void open(Context activity, String sceneCode, Map<String, String> params, RouterCallback routerCallback) {
        ACLog.d("IAPPromo",
                "RouterFacade#open, sceneCode: " + sceneCode + ", params: " + params.toString());
        // This check runs before any scene-specific branch, so when the class is not found even
        // mini-program links fail with an invalid-parameter error.
        if (!Utils.checkClassExist(PACKAGE_NAME_BIZ_SCENE_NAVIGATE_MANAGER)) {
            ACLog.d("IAPPromo", "RouterFacade#open, BizSceneNavigateManager is not existed");
            routerCallback.onFailed(
                    RouterFacadeUtils.getInvalidParamError("BizSceneNavigateManager is not existed"));
            return;
        }

        if (TextUtils.isEmpty(sceneCode)) {
            ACLog.e("IAPPromo", "RouterFacade#open, sceneCode is empty");
            routerCallback.onFailed(RouterFacadeUtils.getInvalidParamError("sceneCode is empty"));
            return;
        }

        // Only Activity instances are checked; any other Context, and a null one since instanceof
        // is false for null, passes straight through.
        if (activity instanceof Activity && RouterFacadeUtils.isActivityDisabled((Activity) activity)) {
            ACLog.e("IAPPromo", "RouterFacade#open, activity is null or disabled");
            routerCallback.onFailed(RouterFacadeUtils.getInvalidParamError("activity is null or disabled"));
            return;
        }

        // Mini-program scenes skip BizSceneNavigateManager and open the ac_biz container directly;
        // routerCallback is not called on this path.
        if (TextUtils.equals(SCENE_CODE_MINI_PROGRAM, sceneCode)) {
            String appId = params.get(KEY_MINI_PROGRAM_APP_ID);
            String path = params.get(KEY_MINI_PROGRAM_PATH);
            ContainerParams miniContainerParams = ContainerParams.createForMniProgram(appId);
            miniContainerParams.containerBundle = new Bundle();
            if (!TextUtils.isEmpty(path)) {
                miniContainerParams.containerBundle.putString("page", path);
            }
            // Worked trace: params {appId=A, page=p, k=v w} give page p and query k=v%20w; with no
            // other keys the encoded query is null and no query entry is set.
            String queryString = getMiniProgramQueryString(params);
            if (!TextUtils.isEmpty(queryString)) {
                miniContainerParams.containerBundle.putString("query", queryString);
            }
            ACLog.d("IAPPromo", "RouterFacade#open AppContainer: " + miniContainerParams.containerBundle);
            WebContainer.getInstance("ac_biz").startContainer(activity, miniContainerParams);
            return;
        }
        // The payload becomes jsParameters {sceneCode: ..., param: {params}}; a JSONException
        // while building it yields null.
        IAPConnectPluginContext pluginContext = generatePluginContext(activity, sceneCode, params);
        if (pluginContext == null) {
            ACLog.e("IAPPromo", "RouterFacade#open, generate plugin context failed");
            routerCallback.onFailed(RouterFacadeUtils.getInvalidParamError("generate plugin context failed"));
            return;
        }

        IActionHandlerCallback callback = new IActionHandlerCallback() {
            @Override
            public void onHandleSuccess(JSONObject result) {
                routerCallback.onSuccess(result);
            }

            @Override
            public void onHandleFailure(JSONObject result) {
                // Serialization and reporting are guarded so that a failure in them still lets
                // onFailed below run with the original result, which is always reported under code
                // 40004.
                try {
                    String resultStr = JSON.toJSONString(result);
                    ACLog.d("IAPPromo", "RouterFacade#onHandleFailure: " + resultStr);
                    RouterFacadeUtils.monitorError(RouterFacadeUtils.ERROR_CODE_INTERNAL_ERROR, resultStr);
                } catch (Throwable throwable) {
                    ACLog.e("IAPPromo",
                            "RouterFacade#process onHandleFailure failed: " + throwable);
                }
                routerCallback.onFailed(result);
            }
        };
        BizSceneNavigateManager.getInstance().navigate(pluginContext, sceneCode, callback);
    }

    /**
     * Caller params are put after appId and path, so a caller entry keyed appId or page replaces
     * them, and a null params map makes putAll throw. The no-op callback discards the outcome.
     */
    public void openMiniPage(Context activity, String appId, String path, Map<String, String> params) {
        Map<String, String> extras = new HashMap<>();
        extras.put(KEY_MINI_PROGRAM_APP_ID, appId);
        extras.put(KEY_MINI_PROGRAM_PATH, path);
        extras.putAll(params);
        open(activity, SCENE_CODE_MINI_PROGRAM, extras, new RouterCallback() {
            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public void onFailed(JSONObject result) {
            }
        });
    }

    /**
     * Returns null only when building jsParameters throws JSONException, after that error is
     * reported; the caller then fails with an invalid-parameter error.
     */
    private IAPConnectPluginContext generatePluginContext(Context activity,
                                                          String sceneCode, Map<String, String> params) {
        IAPConnectPluginContext context = null;
        try {
            context = new IAPConnectPluginContext(activity);
            context.miniProgramAppID = APP_ID_REWARDS;

            context.jsParameters = new JSONObject();
            context.jsParameters.put(JSON_KEY_SCENE_CODE, sceneCode);
            context.jsParameters.put(JSON_KEY_PARAM, new JSONObject(params));
        } catch (JSONException e) {
            RouterFacadeUtils.monitorJSONError(e);
            return null;
        }
        return context;
    }

    /**
     * Appends every entry except appId and page; Uri.Builder percent-encodes keys and values, and
     * entry order follows HashMap iteration, so it is not fixed.
     */
    private String getMiniProgramQueryString(Map<String, String> params) {
        Uri.Builder builder = new Uri.Builder();
        for (String key : params.keySet()) {
            if (TextUtils.equals(key, KEY_MINI_PROGRAM_APP_ID) || TextUtils.equals(key, KEY_MINI_PROGRAM_PATH)) {
                continue;
            }
            builder.appendQueryParameter(key, params.get(key));
        }
        return builder.build().getEncodedQuery();
    }

    /**
     * Parses paramStr as JSON, optionally descends into the object under key, and copies only
     * entries whose values are strings, so numbers, booleans and nested objects are dropped.
     * Example: {"a":"1","b":2} gives {a=1}.
     */
    private Map<String, String> parseExtra(String paramStr, String key) throws JSONException {
        JSONObject jsonObject = new JSONObject(paramStr);
        if (key != null) {
            jsonObject = jsonObject.getJSONObject(key);
        }
        Map<String, String> extraMap = new HashMap<>();
        for (Iterator<String> it = jsonObject.keys(); it.hasNext() ; ) {
            String extraKey = it.next();
            if (jsonObject.get(extraKey) instanceof String)  {
                extraMap.put(extraKey, jsonObject.getString(extraKey));
            }
        }
        return extraMap;
    }

    /**
     * Splits on & and then at the first =, decoding both sides with Uri.decode; a part without =
     * maps to an empty value and a repeated key keeps its last value. Example: a=1&b&c=x%3Dy gives
     * {a=1, b=, c=x=y}, and an empty string gives one entry with empty key and value.
     */
    private Map<String, String> parseQueryParams(String queryString) {
        Map<String, String> params = new HashMap<>();
        if (queryString != null) {
            for (String kve : queryString.split("&")) {
                int index = kve.indexOf("=");
                if (index >= 0) {
                    String key = kve.substring(0, index);
                    String value = kve.substring(index + 1);
                    params.put(Uri.decode(key), Uri.decode(value));
                } else {
                    params.put(Uri.decode(kve), "");
                }
            }
        }
        return params;
    }

}
