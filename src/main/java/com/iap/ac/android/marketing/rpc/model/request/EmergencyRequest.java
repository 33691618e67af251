/*
 * Request naming one config key, the same field name EmergencyResult pairs with a configValue.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class EmergencyRequest extends MarketingBaseRpcRequest {
    public String configKey;
}
