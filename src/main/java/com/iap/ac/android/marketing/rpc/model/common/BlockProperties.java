package com.iap.ac.android.marketing.rpc.model.common;

import unnamed.DeliveryContentList;
import unnamed.JsonObject;

/**
 * Properties for a block bound to a marketing space, with its delivery content and the space's own
 * raw JSON properties.
 */
public class BlockProperties {
    public String spaceId;
    public DeliveryContentList deliveryContentList;
    public JsonObject spaceProperties;
}
