/*
 * Serializable standalone request of five strings; it is not a MarketingBaseRpcRequest, so it
 * carries no envInfo or extParams.
 */
package com.iap.ac.android.marketing.rpc.model.request;

import java.io.Serializable;

public class AuthHoldLoginRequest implements Serializable {
    public String clientKeyDigest;
    public String nonce;
    public String timestamp;
    public String openId;
    public String instanceId;
}
