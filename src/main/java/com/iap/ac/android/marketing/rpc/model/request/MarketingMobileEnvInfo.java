/*
 * Serializable set of string fields describing the device, OS, SDK, app, locale and source
 * platform behind a request.
 */
package com.iap.ac.android.marketing.rpc.model.request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MarketingMobileEnvInfo implements Serializable {
    public String tokenId;
    public String manufacturer;
    public String model;
    public String osType;
    public String osVersion;
    public String sdkVersion;
    public String appVersion;
    public String terminalType;
    public String locale;
    public String sourcePlatform;
    /**
     * Starts as an empty HashMap, so extra entries can be added without creating the map first or
     * checking for null.
     */
    public Map<String, String> extendInfo = new HashMap<String, String>();
}
