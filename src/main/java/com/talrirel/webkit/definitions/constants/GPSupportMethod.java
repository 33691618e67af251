/*
 * Maps the single support method to its wire name "launchHelpCenter" and back; any other string,
 * including one that differs only in letter case, makes forValue throw IOException.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPSupportMethod {
    LAUNCH_HELP_CENTER;

    public final String toValue() {
        switch (this) {
            case LAUNCH_HELP_CENTER: return "launchHelpCenter";
        }
        return null;
    }

    public static GPSupportMethod forValue(String value) throws IOException {
        if (value.equals("launchHelpCenter")) return LAUNCH_HELP_CENTER;
        throw new IOException("Cannot deserialize GPSupportMethod");
    }
}
