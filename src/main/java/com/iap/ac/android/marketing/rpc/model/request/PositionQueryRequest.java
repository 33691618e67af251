/*
 * Request for one position id, with bizSceneData typed as Object so any scene payload can be
 * attached.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class PositionQueryRequest extends MarketingBaseRpcRequest {
    public String positionId;
    public Object bizSceneData;
}
