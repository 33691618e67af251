/*
 * Request whose profileName defaults to CHECK_IN_NOTIFICATION, while profileValue stays null until
 * set.
 */
package com.iap.ac.android.marketing.rpc.model.request;

public class CheckInNotificationQueryRequest extends MarketingBaseRpcRequest{

    public String profileName = "CHECK_IN_NOTIFICATION";

    public String profileValue;
}
