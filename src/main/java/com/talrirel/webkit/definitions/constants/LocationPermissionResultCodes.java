/*
 * Maps the location permission outcomes (granted, denied or GPS disabled) to wire strings
 * identical to the constant names and back; forValue throws IOException for anything else.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum LocationPermissionResultCodes {
    GPS_DISABLED,
    PERMISSION_DENIED,
    PERMISSION_GRANTED;

    public final String toValue() {
        switch (this) {
            case GPS_DISABLED: return "GPS_DISABLED";
            case PERMISSION_DENIED: return "PERMISSION_DENIED";
            case PERMISSION_GRANTED: return "PERMISSION_GRANTED";
        }
        return null;
    }

    /**
     * Comparison is exact, so a lowercase "permission_granted" is rejected.
     */
    public static LocationPermissionResultCodes forValue(String value) throws IOException {
        if (value.equals("GPS_DISABLED")) return GPS_DISABLED;
        if (value.equals("PERMISSION_DENIED")) return PERMISSION_DENIED;
        if (value.equals("PERMISSION_GRANTED")) return PERMISSION_GRANTED;
        throw new IOException("Cannot deserialize LocationPermissionResultCodes");
    }
}
