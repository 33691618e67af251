/*
 * Converts share error codes to and from their wire strings; toValue and forValue are exact
 * inverses, and forValue throws IOException for any string it does not match.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPShareError {
    SHARE_FAILED,
    SHARE_TEXT_IS_EMPTY,
    SHARE_USER_CANCELLED,
    USER_CANCELED_THE_OPERATION;

    public final String toValue() {
        switch (this) {
            case SHARE_FAILED: return "SHARE_FAILED";
            // The wire text here is a phrase rather than the constant name, so forValue must
            // compare against the same phrase, including its spaces and letter case.
            case SHARE_TEXT_IS_EMPTY: return "Share text is empty";
            case SHARE_USER_CANCELLED: return "SHARE_USER_CANCELLED";
            case USER_CANCELED_THE_OPERATION: return "User Canceled the operation";
        }
        return null;
    }

    public static GPShareError forValue(String value) throws IOException {
        if (value.equals("SHARE_FAILED")) return SHARE_FAILED;
        if (value.equals("Share text is empty")) return SHARE_TEXT_IS_EMPTY;
        if (value.equals("SHARE_USER_CANCELLED")) return SHARE_USER_CANCELLED;
        if (value.equals("User Canceled the operation")) return USER_CANCELED_THE_OPERATION;
        throw new IOException("Cannot deserialize GPShareError");
    }
}
