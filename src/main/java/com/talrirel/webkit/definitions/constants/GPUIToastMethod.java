/*
 * Maps the single toast method to the wire name "toast" and back; any unmatched string makes
 * forValue throw IOException.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPUIToastMethod {
    TOAST;

    public final String toValue() {
        switch (this) {
            case TOAST: return "toast";
        }
        return null;
    }

    public static GPUIToastMethod forValue(String value) throws IOException {
        if (value.equals("toast")) return TOAST;
        throw new IOException("Cannot deserialize GPUIToastMethod");
    }
}
