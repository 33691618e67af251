// Stand-in for the Alipay+ MPP client SDK (not served): its OAuth service asks the Alipay+ wallet
// for an auth code; no wallet is present here, so every request fails.
package com.iap.android.mppclient.basic;

import com.iap.android.mppclient.basic.callback.Callback;
import com.iap.android.mppclient.basic.model.CommonOAuthServiceParams;
import com.iap.android.mppclient.basic.model.CommonOAuthServiceResult;

public class AlipayPlusClient {
    private static final AlipayPlusClient INSTANCE = new AlipayPlusClient();

    public final CommonOAuthService commonOAuthService = new CommonOAuthService();

    public static AlipayPlusClient getInstance() {
        return INSTANCE;
    }

    public static class CommonOAuthService {
        public void getAuthCode(CommonOAuthServiceParams params, Callback<CommonOAuthServiceResult> callback) {
            callback.onFailure("WALLET_NOT_FOUND", "no Alipay+ wallet to authorize " + params.authClientId);
        }
    }
}
