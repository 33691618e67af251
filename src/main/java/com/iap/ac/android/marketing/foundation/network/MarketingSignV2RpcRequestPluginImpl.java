package com.iap.ac.android.marketing.foundation.network;

import android.text.TextUtils;

import com.iap.ac.android.common.rpc.RpcAppInfo;
import com.iap.ac.android.common.rpc.interfaces.SignRequestPlugin;
import com.iap.ac.android.marketing.foundation.utils.MarketingV2SignUtils;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.HashMap;

/**
 * Signs requests with the marketing "Sign V2" (MarketingV2SignUtils) under the app info's
 * security-guard auth code and app key; a failed signature sends the request unsigned.
 */
public class MarketingSignV2RpcRequestPluginImpl implements SignRequestPlugin {
    @Override
    public String sign(RpcAppInfo appInfo, String content) {
        HashMap<String, String> result = MarketingV2SignUtils.sign(content, appInfo.authCode, appInfo.appKey);
        if (!TextUtils.equals("true", MarketingV2SignUtils.isSuccess(result))) {
            LogUtils.e("IAPPromo", "MarketingSignV2RpcRequestPluginImpl#sign, " + MarketingV2SignUtils.getError(result));
            return null;
        }
        return MarketingV2SignUtils.getResult(result);
    }
}
