/*
 * Serializable standalone result with its own primitive success flag, false unless set, plus
 * string expiry times and error fields.
 */
package com.iap.ac.android.marketing.rpc.model.result;

import java.io.Serializable;

public class AuthHoldLoginResult implements Serializable {
    public boolean success;
    public String clientKeyExpireTime;
    public String sessionExpireTime;
    public String errorCode;
    public String errorMessage;
}
