/*
 * Converts error-type constants to their own names as strings and back; forValue throws
 * IOException for any text that is not exactly one of those names.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPErrorTypes { MISSING_PARAM, NO_AUTHORIZATION, NO_PERMISSION;

    public final String toValue() {
        switch (this) {
        case MISSING_PARAM: return "MISSING_PARAM";
        case NO_AUTHORIZATION: return "NO_AUTHORIZATION";
        case NO_PERMISSION: return "NO_PERMISSION";
        }
        return null;
    }

    public static GPErrorTypes forValue(String value) throws IOException {
        if (value.equals("MISSING_PARAM")) return MISSING_PARAM;
        if (value.equals("NO_AUTHORIZATION")) return NO_AUTHORIZATION;
        if (value.equals("NO_PERMISSION")) return NO_PERMISSION;
        // Example: "NO_PERMISSION" returns NO_PERMISSION, while "No_Permission" reaches this
        // throw.
        throw new IOException("Cannot deserialize GPErrorTypes");
    }
}
