// Stand-in for the Alipay+ wallet ACL mini-program metadata (not served): the set fields.
package com.alipay.iap.android.wallet.acl.base;

import org.json.JSONObject;

public class MiniProgramMetaData {
    public final String appId;
    public final String merchantId;
    public String acquirerId, deployVersion, desc, developerVersion, logo, name, publishStatus, clientId;
    public int appType;
    public JSONObject clientParams, languages;

    public MiniProgramMetaData(String appId, String merchantId) {
        this.appId = appId;
        this.merchantId = merchantId;
    }

    public void setAcquirerId(String v) { acquirerId = v; }
    public void setAppType(int v) { appType = v; }
    public void setClientParams(JSONObject v) { clientParams = v; }
    public void setDeployVersion(String v) { deployVersion = v; }
    public void setDesc(String v) { desc = v; }
    public void setDeveloperVersion(String v) { developerVersion = v; }
    public void setLanguages(JSONObject v) { languages = v; }
    public void setLogo(String v) { logo = v; }
    public void setName(String v) { name = v; }
    public void setPublishStatus(String v) { publishStatus = v; }
    public void setClientId(String v) { clientId = v; }
}
