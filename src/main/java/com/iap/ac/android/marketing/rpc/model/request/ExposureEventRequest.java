/*
 * Request carrying a widget template string and a position id beyond the base request fields.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class ExposureEventRequest extends MarketingBaseRpcRequest{
    public String widgetTemplate;
    public String positionId;
}
