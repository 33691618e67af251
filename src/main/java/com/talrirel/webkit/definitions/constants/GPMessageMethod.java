/*
 * Converts its single message-method constant EMAIL to "email" and back; forValue accepts only
 * lower-case "email" and throws IOException otherwise.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPMessageMethod { EMAIL;

    public final String toValue() {
        switch (this) {
        case EMAIL: return "email";
        }
        return null;
    }

    public static GPMessageMethod forValue(String value) throws IOException {
        if (value.equals("email")) return EMAIL;
        throw new IOException("Cannot deserialize GPMessageMethod");
    }
}
