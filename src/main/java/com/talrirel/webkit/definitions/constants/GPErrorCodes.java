/*
 * Maps each error-code constant to a string and back: toValue gives the text and forValue parses
 * it. The pair round-trips because each constant's text is its own name and all the texts differ.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPErrorCodes { DOMAIN_NOT_WHITELISTED, GPE_2204, GP_NO_AUTHORIZATION, HANDLER_NOT_PERMITTED, IFRAME_NOT_WHITELISTED, NOT_FOUND, VIEW_CONTROLLER_NOT_FOUND;

    /**
     * The switch returns the constant's name spelled exactly, e.g. GPE_2204 gives "GPE_2204".
     */
    public final String toValue() {
        switch (this) {
        case DOMAIN_NOT_WHITELISTED: return "DOMAIN_NOT_WHITELISTED";
        case GPE_2204: return "GPE_2204";
        case GP_NO_AUTHORIZATION: return "GP_NO_AUTHORIZATION";
        case HANDLER_NOT_PERMITTED: return "HANDLER_NOT_PERMITTED";
        case IFRAME_NOT_WHITELISTED: return "IFRAME_NOT_WHITELISTED";
        case NOT_FOUND: return "NOT_FOUND";
        case VIEW_CONTROLLER_NOT_FOUND: return "VIEW_CONTROLLER_NOT_FOUND";
        }
        // Reached only by a constant that has no case above.
        return null;
    }

    /**
     * Matching is exact and case-sensitive, so "not_found" throws; a null value throws
     * NullPointerException from equals before any comparison succeeds.
     */
    public static GPErrorCodes forValue(String value) throws IOException {
        if (value.equals("DOMAIN_NOT_WHITELISTED")) return DOMAIN_NOT_WHITELISTED;
        if (value.equals("GPE_2204")) return GPE_2204;
        if (value.equals("GP_NO_AUTHORIZATION")) return GP_NO_AUTHORIZATION;
        if (value.equals("HANDLER_NOT_PERMITTED")) return HANDLER_NOT_PERMITTED;
        if (value.equals("IFRAME_NOT_WHITELISTED")) return IFRAME_NOT_WHITELISTED;
        if (value.equals("NOT_FOUND")) return NOT_FOUND;
        if (value.equals("VIEW_CONTROLLER_NOT_FOUND")) return VIEW_CONTROLLER_NOT_FOUND;
        throw new IOException("Cannot deserialize GPErrorCodes");
    }
}
