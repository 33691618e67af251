package com.iap.ac.android.marketing.adapter;

import com.alibaba.fastjson.JSONObject;

/**
 * Js方法的回调
 */
public interface MarketingJsBridgeCallback {
    /**
     * 结果回调
     * @param result 结果
     */
    void onResult(JSONObject result);
}
