// Stand-in for the Alipay+ security-guard lite request (not served): the text to sign under
// "INPUT", the request type and the app key.
package com.alipay.plus.security.lite;

import java.util.Map;

public class SecurityGuardLiteParamContext {
    public Map<String, String> paramMap;
    public int requestType;
    public String appKey;
}
