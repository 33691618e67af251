/*
 * Signs content with the security SDK's request signing (request type 4) and reports the outcome
 * as a string map. sign always returns a map with "success" set to "true" or "false", plus
 * "result" on success or "error" on failure. isSuccess, getError and getResult read those keys
 * back.
 */
package com.iap.ac.android.marketing.foundation.utils;

import android.text.TextUtils;

import com.alipay.plus.security.lite.ISecurityGuardLiteManager;
import com.alipay.plus.security.lite.SecurityGuardLiteManager;
import com.alipay.plus.security.lite.SecurityGuardLiteParamContext;
import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.HashMap;

/**
 * Use SG SDK "Sign V2" to sign
 */
public class MarketingV2SignUtils {
    public static final String SIGN_METHOD_V2 = "signV2";

    public static final String OPEN_KEY_SIGN_INPUT = "INPUT";

    /**
     * An empty map reads as "false"; otherwise the stored "success" string is returned, which is
     * null if the key is missing.
     */
    public static String isSuccess(HashMap<String, String> result) {
        if (result.isEmpty()) {
            return "false";
        }
        return result.get("success");
    }

    public static String getError(HashMap<String, String> result) {
        if (result.isEmpty()) {
            return null;
        }
        return result.get("error");
    }

    public static String getResult(HashMap<String, String> result) {
        if (result.isEmpty()) {
            return null;
        }
        return result.get("result");
    }

    /**
     * The content goes under the INPUT key, and utdid is passed both to obtain the manager and to
     * signRequest. The application context comes from PromoManager.
     */
    public static HashMap<String, String> sign(String signContent, String utdid, String appkey) {

        HashMap<String, String> map = new HashMap<>();
        map.put(OPEN_KEY_SIGN_INPUT, signContent);
        SecurityGuardLiteParamContext context = new SecurityGuardLiteParamContext();
        context.paramMap = map;
        context.requestType = 4;
        context.appKey = appkey;

        String signRequest;
        HashMap<String, String> result = new HashMap<>();
        try {
            ISecurityGuardLiteManager securityGuardLiteManager = SecurityGuardLiteManager.getInstance(
                    PromoManager.getInstance().getApplicationContext(), utdid);
            // A null manager is reported as a failure map instead of being dereferenced.
            if (securityGuardLiteManager == null) {
                LogUtils.e("IAPPromo", "request data sign fail, sgMng is null");
                result.put("success", "false");
                result.put("error", "request data sign fail, sgMng is null");
                return result;
            }

            signRequest = securityGuardLiteManager.signRequest(context, utdid);
            LogUtils.d("IAPPromo", "signV2Request = " + signRequest);
            // An empty or null signature counts as failure, so "result" is only present alongside
            // success "true".
            if (!TextUtils.isEmpty(signRequest)) {
                result.put("success", "true");
                result.put("result", signRequest);
            } else {
                result.put("success", "false");
                result.put("error", "signV2Request fail,sign is null or empty");
            }

        } catch (Throwable e) {
            String errorMessage =
                    String.format("Cannot sign request! appKey = %s, authCode = %s, requestType = %d, errorMessage = %s",
                            context.appKey, utdid, 4,
                            e.getMessage());
            LogUtils.e("IAPPromo", "signV2Request" + errorMessage);
            result.put("success", "false");
            result.put("error", errorMessage);
        }
        return result;
    }
}
