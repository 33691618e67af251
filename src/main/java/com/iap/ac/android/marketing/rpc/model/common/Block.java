package com.iap.ac.android.marketing.rpc.model.common;

import unnamed.JsonObject;

/**
 * One block of a page: its identifier, raw JSON properties, the template that renders it, and a
 * code string.
 */
public class Block {
    public String blockId;
    public JsonObject properties;
    public Template template;
    public String code;
}
