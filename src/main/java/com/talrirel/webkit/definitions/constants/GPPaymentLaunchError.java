/*
 * Converts four payment launch error codes to and from strings equal to each constant's name.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPaymentLaunchError {
    INVALID_REF_ID, PAYMENT_ALREADY_PROCESSED, PAYMENT_EXPIRED, USER_BLOCKED;

    public String toValue() {
        switch (this) {
        case INVALID_REF_ID: return "INVALID_REF_ID";
        case PAYMENT_ALREADY_PROCESSED: return "PAYMENT_ALREADY_PROCESSED";
        case PAYMENT_EXPIRED: return "PAYMENT_EXPIRED";
        case USER_BLOCKED: return "USER_BLOCKED";
        }
        return null;
    }

    /**
     * Input must equal a name exactly. For example, "PAYMENT_EXPIRED" returns PAYMENT_EXPIRED,
     * while "payment_expired" or an unlisted code throws IOException.
     */
    public static GPPaymentLaunchError forValue(String value) throws IOException {
        if (value.equals("INVALID_REF_ID")) return INVALID_REF_ID;
        if (value.equals("PAYMENT_ALREADY_PROCESSED")) return PAYMENT_ALREADY_PROCESSED;
        if (value.equals("PAYMENT_EXPIRED")) return PAYMENT_EXPIRED;
        if (value.equals("USER_BLOCKED")) return USER_BLOCKED;
        throw new IOException("Cannot deserialize GPPaymentLaunchError");
    }
}
