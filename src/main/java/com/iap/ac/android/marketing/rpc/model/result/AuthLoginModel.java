/*
 * Serializable login result, not derived from the base result: success and needRetry are
 * primitives defaulting to false, and errorActions and extendInfo are free-form JSON.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import java.io.Serializable;

import com.alibaba.fastjson.JSONObject;

public class AuthLoginModel implements Serializable {
    public boolean success;
    public String clientKey;
    public String clientKeyExpireTime;
    public String openId;
    public String sessionExpireTime;
    public JSONObject errorActions;
    public String traceId;
    public boolean needRetry;
    public JSONObject extendInfo;
}
