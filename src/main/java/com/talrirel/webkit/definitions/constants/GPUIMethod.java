/*
 * Maps the one UI method to the wire name "hideKeyboard" and back, with forValue throwing
 * IOException on any other string.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPUIMethod {
    HIDE_KEYBOARD;

    public final String toValue() {
        switch (this) {
            case HIDE_KEYBOARD: return "hideKeyboard";
        }
        return null;
    }

    public static GPUIMethod forValue(String value) throws IOException {
        if (value.equals("hideKeyboard")) return HIDE_KEYBOARD;
        throw new IOException("Cannot deserialize GPUIMethod");
    }
}
