/*
 * Maps the alert and confirm dialog methods to lowercase wire names and back; forValue throws
 * IOException for any string toValue cannot produce, such as "prompt".
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPUIDialogMethod {
    ALERT,
    CONFIRM;

    public final String toValue() {
        switch (this) {
            case ALERT: return "alert";
            case CONFIRM: return "confirm";
        }
        return null;
    }

    public static GPUIDialogMethod forValue(String value) throws IOException {
        if (value.equals("alert")) return ALERT;
        if (value.equals("confirm")) return CONFIRM;
        throw new IOException("Cannot deserialize GPUIDialogMethod");
    }
}
