/*
 * Pairs the single constant LAUNCH_PAYMENT_FLOW with the string "launchPaymentFlow" in both
 * directions.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPPaymentMethod {
    LAUNCH_PAYMENT_FLOW;

    public String toValue() {
        switch (this) {
        case LAUNCH_PAYMENT_FLOW: return "launchPaymentFlow";
        }
        return null;
    }

    /**
     * Anything but that exact string throws IOException.
     */
    public static GPPaymentMethod forValue(String value) throws IOException {
        if (value.equals("launchPaymentFlow")) return LAUNCH_PAYMENT_FLOW;
        throw new IOException("Cannot deserialize GPPaymentMethod");
    }
}
