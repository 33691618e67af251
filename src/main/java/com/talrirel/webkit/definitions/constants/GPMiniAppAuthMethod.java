/*
 * Pairs the single constant GET_AUTH_CODE with the string "getAuthCode" in both directions.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPMiniAppAuthMethod {
    GET_AUTH_CODE;

    public String toValue() {
        switch (this) {
        case GET_AUTH_CODE: return "getAuthCode";
        }
        return null;
    }

    /**
     * Any string other than exactly "getAuthCode" throws IOException.
     */
    public static GPMiniAppAuthMethod forValue(String value) throws IOException {
        if (value.equals("getAuthCode")) return GET_AUTH_CODE;
        throw new IOException("Cannot deserialize GPMiniAppAuthMethod");
    }
}
