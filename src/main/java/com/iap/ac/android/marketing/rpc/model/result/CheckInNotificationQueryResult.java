/*
 * Adds no fields, so callers read only success, errorCode, errorMessage and traceId from the base
 * result.
 */
package com.iap.ac.android.marketing.rpc.model.result;

public class CheckInNotificationQueryResult extends MarketingBaseRpcResult {
}
