// Stand-in for the Alipay+ MPP client OAuth result (not served).
package com.iap.android.mppclient.basic.model;

public class CommonOAuthServiceResult {
    public String authCode;
}
