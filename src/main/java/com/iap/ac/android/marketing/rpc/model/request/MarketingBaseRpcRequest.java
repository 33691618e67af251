/*
 * Serializable base of the campaign, check-in, position and template requests: envInfo starts
 * null, while extParams starts as an empty HashMap so entries can be put directly.
 */
package com.iap.ac.android.marketing.rpc.model.request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MarketingBaseRpcRequest implements Serializable {
    public Map<String,String> extParams = new HashMap<String, String>();
    public MarketingMobileEnvInfo envInfo;
}
