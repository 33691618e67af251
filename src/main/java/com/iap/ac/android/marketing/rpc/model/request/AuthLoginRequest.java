/*
 * Serializable standalone request pairing an instance id with an auth code, without envInfo or
 * extParams.
 */
package com.iap.ac.android.marketing.rpc.model.request;

import java.io.Serializable;

public class AuthLoginRequest implements Serializable {
    public String instanceId;
    public String authCode;
}
