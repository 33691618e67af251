// Stand-in for the IAP Connect SDK's request signer (not served; the real one signs through the
// security guard): an HMAC of the request text with a key this stand-in holds for the process.
package com.iap.ac.android.biz.common.internal.rpc;

import android.util.Base64;

import com.iap.ac.android.common.rpc.RpcAppInfo;
import com.iap.ac.android.common.rpc.interfaces.SignRequestPlugin;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignRpcRequestPluginImpl implements SignRequestPlugin {
    private static final byte[] KEY = new SecureRandom().generateSeed(32);

    protected String algorithm() {
        return "HmacSHA1";
    }

    @Override
    public String sign(RpcAppInfo appInfo, String content) {
        try {
            Mac mac = Mac.getInstance(algorithm());
            mac.init(new SecretKeySpec(KEY, algorithm()));
            return Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
