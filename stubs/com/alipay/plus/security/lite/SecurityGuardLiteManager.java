// Stand-in for the Alipay+ security-guard lite library (not served): a manager exists for an auth
// code once its secret is registered (SecurityGuardLiteSecretInfo.setInstance); it signs the
// request's INPUT with HMAC-SHA256 under that secret, as lower-case hex.
package com.alipay.plus.security.lite;

import android.content.Context;

import com.alipay.plus.security.lite.utils.SecurityGuardLiteSecretInfo;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecurityGuardLiteManager implements ISecurityGuardLiteManager {
    private final Context context;
    private final SecurityGuardLiteSecretInfo.ISecurityGuardLiteSecretInfo secretInfo;

    private SecurityGuardLiteManager(Context context, SecurityGuardLiteSecretInfo.ISecurityGuardLiteSecretInfo secretInfo) {
        this.context = context;
        this.secretInfo = secretInfo;
    }

    /** Null when no secret is registered for the auth code. */
    public static ISecurityGuardLiteManager getInstance(Context context, String authCode) {
        SecurityGuardLiteSecretInfo.ISecurityGuardLiteSecretInfo info = SecurityGuardLiteSecretInfo.getInstance(authCode);
        return info == null ? null : new SecurityGuardLiteManager(context, info);
    }

    @Override
    public String signRequest(SecurityGuardLiteParamContext paramContext, String authCode) {
        String secret = secretInfo.getSecretInfo(context, authCode);
        String input = paramContext.paramMap == null ? null : paramContext.paramMap.get("INPUT");
        if (secret == null || secret.isEmpty() || input == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(input.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
