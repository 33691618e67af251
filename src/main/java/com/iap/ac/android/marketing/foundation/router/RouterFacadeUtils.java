/*
 * Builds the failure payloads handed to RouterCallback.onFailed and reports routing errors to
 * LogliteUtils under the ROUTER_ERROR event. Each payload builder returns {success:false,
 * error:code, errorMessage:generic text} and, in the same step, reports the code with the generic
 * text plus the caller's detail. The detail therefore reaches monitoring but not the callback.
 */
package com.iap.ac.android.marketing.foundation.router;

import android.app.Activity;

import com.iap.ac.android.common.log.ACLog;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterFacadeUtils {

    private static final String ERROR_MESSAGE_INVALID_URL = "Invalid url";
    /**
     * Error codes: 40001 for url parsing, 40002 for invalid parameters, 40004 for navigation
     * failures reported by the action handler.
     */
    public static final String ERROR_CODE_INTERNAL_ERROR = "40004";
    public static final String ERROR_CODE_INVALID_PARAM = "40002";
    private static final String ERROR_CODE_INVALID_URL = "40001";

    private static final String ERROR_MESSAGE_INVALID_PARAM = "Invalid parameter";

    /**
     * Keys of the monitoring arguments only; the callback payloads use the literal keys error and
     * errorMessage instead.
     */
    private static final String KEY_RESULT_CODE = "errorCode";
    private static final String KEY_RESULT_MESSAGE = "errorMessage";
    private static final String EVENT_NAME_ROUTE_ERROR = "ROUTER_ERROR";

    /**
     * Returns true for a null, finishing or destroyed activity, checked in that order, and logs
     * which condition matched.
     */
    public static boolean isActivityDisabled(Activity activity) {
        if (activity == null) {
            ACLog.e("IAPPromo", "RouterFacadeUtils#isActivityDisabled, activity is null");
            return true;
        } else if (activity.isFinishing()) {
            ACLog.e("IAPPromo", "RouterFacadeUtils#isActivityDisabled, activity is finishing");
            return true;
        } else if (activity.isDestroyed()) {
            ACLog.e("IAPPromo", "RouterFacadeUtils#isActivityDisabled, activity is destroyed");
            return true;
        }
        return false;
    }

    /**
     * Example: message sceneCode is empty returns {success:false, error:40002,
     * errorMessage:Invalid parameter} and reports 40002 with Invalid parameter, sceneCode is
     * empty.
     */
    public static JSONObject getInvalidParamError(String message) {
        JSONObject errorJSONObject = new JSONObject();
        try {
            errorJSONObject.put("success", false);
            errorJSONObject.put("error", ERROR_CODE_INVALID_PARAM);
            errorJSONObject.put("errorMessage", ERROR_MESSAGE_INVALID_PARAM);
            monitorError(ERROR_CODE_INVALID_PARAM, ERROR_MESSAGE_INVALID_PARAM + ", " + message);
        } catch (JSONException e) {
            ACLog.e("IAPPromo", "RouterFacadeUtils#getInvalidParamError JSONException");
            monitorJSONError(e);
        }
        return errorJSONObject;
    }

    /**
     * Same shape as getInvalidParamError with code 40001 and text Invalid url; a null message
     * appears as null in the reported text.
     */
    public static JSONObject getParseUrlError(String message) {
        JSONObject errorJSONObject = new JSONObject();
        try {
            errorJSONObject.put("success", false);
            errorJSONObject.put("error", ERROR_CODE_INVALID_URL);
            errorJSONObject.put("errorMessage", ERROR_MESSAGE_INVALID_URL);
            monitorError(ERROR_CODE_INVALID_URL, ERROR_MESSAGE_INVALID_URL + ", " + message);
        } catch (JSONException e) {
            ACLog.e("IAPPromo", "RouterFacadeUtils#getParseUrlError JSONException");
            monitorJSONError(e);
        }
        return errorJSONObject;
    }

    /**
     * Sends code and message as a two-entry map under ROUTER_ERROR; used both by the payload
     * builders here and by the navigation failure path in RouterFacade.
     */
    public static void monitorError(String resultCode, String resultMessage) {
        ACLog.d("IAPPromo", "RouterFacadeUtils#monitorError: resultCode: "
                + resultCode + ", resultMessage: " + resultMessage);
        Map<String, String> args = new HashMap<>();
        args.put(KEY_RESULT_CODE, resultCode);
        args.put(KEY_RESULT_MESSAGE, resultMessage);
        LogliteUtils.reportError(EVENT_NAME_ROUTE_ERROR, "", args);
    }

    /**
     * Reports JSON conversion failures under the same event, with the exception text inside the
     * message instead of an argument map.
     */
    public static void monitorJSONError(JSONException e) {
        ACLog.d("IAPPromo", "RouterFacadeUtils#monitorJSONError");
        LogliteUtils.reportError(EVENT_NAME_ROUTE_ERROR, "convert result to JSON error: " + e);
    }
}
