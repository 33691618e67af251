/*
 * Holds a primitive authorized flag that defaults to false, plus a business domain string.
 */
package com.iap.ac.android.marketing.rpc.model.result.model;

public class UserSignInfoVO {
    public boolean authorized;
    public String bizDomain;
}
