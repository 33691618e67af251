/*
 * Maps three method names between enum constants and their camel-case strings; toValue and
 * forValue are inverses, so forValue(x.toValue()) returns x for each constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPMethod {
    AUTHORIZE, GET_BANK_ACCOUNT_TOKEN, LAUNCH_PAYMENT;

    public String toValue() {
        switch (this) {
        case AUTHORIZE: return "authorize";
        case GET_BANK_ACCOUNT_TOKEN: return "getBankAccountToken";
        case LAUNCH_PAYMENT: return "launchPayment";
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive, and a null value throws NullPointerException rather
     * than IOException.
     */
    public static GPMethod forValue(String value) throws IOException {
        if (value.equals("authorize")) return AUTHORIZE;
        if (value.equals("getBankAccountToken")) return GET_BANK_ACCOUNT_TOKEN;
        if (value.equals("launchPayment")) return LAUNCH_PAYMENT;
        throw new IOException("Cannot deserialize GPMethod");
    }
}
