/*
 * Serializable base result whose success flag starts false, so a result reads as failed until it
 * is set to true.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import java.io.Serializable;

public class MarketingBaseRpcResult implements Serializable {
    public boolean success = false;
    public String errorCode;
    public String errorMessage;
    public String traceId;
}
