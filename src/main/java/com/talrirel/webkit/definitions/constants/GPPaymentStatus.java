/*
 * Converts four payment status values to and from uppercase strings equal to their constant names.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPaymentStatus {
    CANCELLED, FAILED, PENDING, SUCCESS;

    public String toValue() {
        switch (this) {
        case CANCELLED: return "CANCELLED";
        case FAILED: return "FAILED";
        case PENDING: return "PENDING";
        case SUCCESS: return "SUCCESS";
        }
        return null;
    }

    /**
     * Matching is case-sensitive, so "Success" throws IOException, and a null status throws
     * NullPointerException rather than IOException.
     */
    public static GPPaymentStatus forValue(String value) throws IOException {
        if (value.equals("CANCELLED")) return CANCELLED;
        if (value.equals("FAILED")) return FAILED;
        if (value.equals("PENDING")) return PENDING;
        if (value.equals("SUCCESS")) return SUCCESS;
        throw new IOException("Cannot deserialize GPPaymentStatus");
    }
}
