// Stand-in for the IAP Connect SDK's common config (not served): the read fields.
package com.iap.ac.android.biz.common.model;

public class CommonConfig {
    public String appId;
    public String authCode;
    public String envType;
    public String gatewayUrl;
    public String gpSignature;
    public String logGatewayUrl;
    public String siteName;
    public String workspaceId;

    public String getWorkspaceId() {
        return workspaceId;
    }
}
