/*
 * Maps three system query methods to camel-case wire names and back, with forValue as the exact
 * inverse of toValue.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPSystemMethod {
    GET_ROOTED_DEVICE_INFO,
    GET_SYSTEM_INFO,
    GET_WIFI_INFO;

    public final String toValue() {
        switch (this) {
            case GET_ROOTED_DEVICE_INFO: return "getRootedDeviceInfo";
            case GET_SYSTEM_INFO: return "getSystemInfo";
            case GET_WIFI_INFO: return "getWifiInfo";
        }
        return null;
    }

    /**
     * A null value throws NullPointerException from equals, not the IOException used for unknown
     * strings.
     */
    public static GPSystemMethod forValue(String value) throws IOException {
        if (value.equals("getRootedDeviceInfo")) return GET_ROOTED_DEVICE_INFO;
        if (value.equals("getSystemInfo")) return GET_SYSTEM_INFO;
        if (value.equals("getWifiInfo")) return GET_WIFI_INFO;
        throw new IOException("Cannot deserialize GPSystemMethod");
    }
}
