// Stand-in for the Alipay+ security-guard lite manager contract (not served): signs a request.
package com.alipay.plus.security.lite;

public interface ISecurityGuardLiteManager {
    String signRequest(SecurityGuardLiteParamContext context, String authCode);
}
