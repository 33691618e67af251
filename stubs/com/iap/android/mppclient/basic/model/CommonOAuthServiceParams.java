// Stand-in for the Alipay+ MPP client OAuth request (not served).
package com.iap.android.mppclient.basic.model;

import java.util.List;

public class CommonOAuthServiceParams {
    public String authClientId;
    public List<String> scopes;
}
