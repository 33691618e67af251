/*
 * Maps the two share methods to lowercase wire names and back; forValue matches case-sensitively,
 * so "Image" throws IOException rather than returning IMAGE.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPShareMethod {
    IMAGE,
    SHARE;

    public final String toValue() {
        switch (this) {
            case IMAGE: return "image";
            case SHARE: return "share";
        }
        return null;
    }

    public static GPShareMethod forValue(String value) throws IOException {
        if (value.equals("image")) return IMAGE;
        if (value.equals("share")) return SHARE;
        throw new IOException("Cannot deserialize GPShareMethod");
    }
}
