/*
 * Holds one block: an id, free-form JSON properties, a Template reference and a code string.
 */
package com.iap.ac.android.marketing.rpc.model.common;

import com.alibaba.fastjson.JSONObject;

public class Block {
    public String blockId;
    public JSONObject properties;
    public Template template;
    public String code;
}
