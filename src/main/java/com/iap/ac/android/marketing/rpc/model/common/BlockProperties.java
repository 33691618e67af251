/*
 * Holds a space id with a JSON array of delivery content entries and a JSON object of space-level
 * properties.
 */
package com.iap.ac.android.marketing.rpc.model.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class BlockProperties {
    public String spaceId;
    public JSONArray deliveryContentList;
    public JSONObject spaceProperties;
}
