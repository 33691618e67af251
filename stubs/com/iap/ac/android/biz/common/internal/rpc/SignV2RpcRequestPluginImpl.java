// Stand-in for the IAP Connect SDK's V2 request signer (not served): as the V1 stand-in, with
// HMAC-SHA256.
package com.iap.ac.android.biz.common.internal.rpc;

public class SignV2RpcRequestPluginImpl extends SignRpcRequestPluginImpl {
    @Override
    protected String algorithm() {
        return "HmacSHA256";
    }
}
