/*
 * Converts location-method constants to camelCase method names and back; forValue returns the
 * constant whose text equals the input exactly and throws IOException otherwise.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPLocationMethod { CHECK_PERMISSION, GET_LOCATION, START_PERIODIC_LOCATION, STOP_PERIODIC_LOCATION;

    public final String toValue() {
        switch (this) {
        case CHECK_PERMISSION: return "checkPermission";
        case GET_LOCATION: return "getLocation";
        case START_PERIODIC_LOCATION: return "startPeriodicLocation";
        case STOP_PERIODIC_LOCATION: return "stopPeriodicLocation";
        }
        return null;
    }

    /**
     * E.g. "startPeriodicLocation" gives START_PERIODIC_LOCATION, while "StartPeriodicLocation" or
     * the constant name "START_PERIODIC_LOCATION" ends in the throw.
     */
    public static GPLocationMethod forValue(String value) throws IOException {
        if (value.equals("checkPermission")) return CHECK_PERMISSION;
        if (value.equals("getLocation")) return GET_LOCATION;
        if (value.equals("startPeriodicLocation")) return START_PERIODIC_LOCATION;
        if (value.equals("stopPeriodicLocation")) return STOP_PERIODIC_LOCATION;
        throw new IOException("Cannot deserialize GPLocationMethod");
    }
}
