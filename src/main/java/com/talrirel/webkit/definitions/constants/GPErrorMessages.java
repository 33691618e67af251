/*
 * Pairs each error-message constant with a fixed English text; toValue returns the text and
 * forValue finds the constant whose text equals the input, so forValue(m.toValue()) gives back m
 * for every constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPErrorMessages { A_SESSION_IS_ALREADY_ACTIVE, INVALID_METHOD_CLASS_NAME_S_FOR_THE_SCOPE, NO_AUTHORIZATION_FOR_THE_HANDLER, S_CAN_NOT_BE_EMPTY, URL_NOT_WHITELISTED, YOU_ARE_NOT_ALLOWED_THIS_OPERATION;

    public final String toValue() {
        switch (this) {
        case A_SESSION_IS_ALREADY_ACTIVE: return "A session is already active";
        // This text and the one for S_CAN_NOT_BE_EMPTY keep a literal %s, and toValue returns it
        // unfilled.
        case INVALID_METHOD_CLASS_NAME_S_FOR_THE_SCOPE: return "Invalid method/class name: %s for the scope";
        case NO_AUTHORIZATION_FOR_THE_HANDLER: return "No authorization for the handler";
        case S_CAN_NOT_BE_EMPTY: return "%s can not be empty";
        case URL_NOT_WHITELISTED: return "URL Not Whitelisted";
        case YOU_ARE_NOT_ALLOWED_THIS_OPERATION: return "You are not allowed this operation";
        }
        // Reached only by a constant that has no case above.
        return null;
    }

    /**
     * Compares against the raw templates, so a message whose %s has already been replaced, such as
     * "name can not be empty", matches nothing and throws IOException; spacing and capitals must
     * match too.
     */
    public static GPErrorMessages forValue(String value) throws IOException {
        if (value.equals("A session is already active")) return A_SESSION_IS_ALREADY_ACTIVE;
        if (value.equals("Invalid method/class name: %s for the scope")) return INVALID_METHOD_CLASS_NAME_S_FOR_THE_SCOPE;
        if (value.equals("No authorization for the handler")) return NO_AUTHORIZATION_FOR_THE_HANDLER;
        if (value.equals("%s can not be empty")) return S_CAN_NOT_BE_EMPTY;
        if (value.equals("URL Not Whitelisted")) return URL_NOT_WHITELISTED;
        if (value.equals("You are not allowed this operation")) return YOU_ARE_NOT_ALLOWED_THIS_OPERATION;
        throw new IOException("Cannot deserialize GPErrorMessages");
    }
}
