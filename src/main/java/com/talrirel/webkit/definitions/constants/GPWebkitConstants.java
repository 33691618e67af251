/*
 * Converts fifteen result and error codes between enum constants and the strings exchanged on the
 * wire. toValue returns each constant's string, and forValue reverses it by exact, case-sensitive
 * comparison, throwing IOException when no string matches. Every wire string equals its constant
 * name except one, so adding a constant means adding a matching case to both methods.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPWebkitConstants {
    GP_CLOSED,
    GP_ERR_PARAM_PARSE_ERROR,
    GP_EXCEPTION,
    GP_FAILED,
    GP_NOT_IN_GOPAY,
    GP_NOT_SUPPORT_DEVICE,
    GP_NO_HANDLER,
    GP_NO_PERMISSION,
    GP_PARAM_ERR,
    GP_RESULT_PARSE_ERROR,
    GP_RET_PHOTO_CANCEL,
    GP_SUCCESS,
    GP_TIMEOUT,
    GP_USER_CANCELLED,
    GP_USER_DENIED;

    /**
     * The switch covers every constant, so the trailing null is reached only by a constant added
     * without a case here.
     */
    public final String toValue() {
        switch (this) {
            case GP_CLOSED: return "GP_CLOSED";
            // This is the one wire string that differs from its constant name: the underscore
            // after GP_ERR becomes a double colon. So "GP_ERR::PARAM_PARSE_ERROR" round-trips to
            // GP_ERR_PARAM_PARSE_ERROR, while "GP_ERR_PARAM_PARSE_ERROR" makes forValue throw.
            case GP_ERR_PARAM_PARSE_ERROR: return "GP_ERR::PARAM_PARSE_ERROR";
            case GP_EXCEPTION: return "GP_EXCEPTION";
            case GP_FAILED: return "GP_FAILED";
            case GP_NOT_IN_GOPAY: return "GP_NOT_IN_GOPAY";
            case GP_NOT_SUPPORT_DEVICE: return "GP_NOT_SUPPORT_DEVICE";
            case GP_NO_HANDLER: return "GP_NO_HANDLER";
            case GP_NO_PERMISSION: return "GP_NO_PERMISSION";
            case GP_PARAM_ERR: return "GP_PARAM_ERR";
            case GP_RESULT_PARSE_ERROR: return "GP_RESULT_PARSE_ERROR";
            case GP_RET_PHOTO_CANCEL: return "GP_RET_PHOTO_CANCEL";
            case GP_SUCCESS: return "GP_SUCCESS";
            case GP_TIMEOUT: return "GP_TIMEOUT";
            case GP_USER_CANCELLED: return "GP_USER_CANCELLED";
            case GP_USER_DENIED: return "GP_USER_DENIED";
        }
        return null;
    }

    /**
     * Checks run top to bottom, so a code near the end such as GP_USER_DENIED costs fifteen
     * comparisons.
     */
    public static GPWebkitConstants forValue(String value) throws IOException {
        if (value.equals("GP_CLOSED")) return GP_CLOSED;
        if (value.equals("GP_ERR::PARAM_PARSE_ERROR")) return GP_ERR_PARAM_PARSE_ERROR;
        if (value.equals("GP_EXCEPTION")) return GP_EXCEPTION;
        if (value.equals("GP_FAILED")) return GP_FAILED;
        if (value.equals("GP_NOT_IN_GOPAY")) return GP_NOT_IN_GOPAY;
        if (value.equals("GP_NOT_SUPPORT_DEVICE")) return GP_NOT_SUPPORT_DEVICE;
        if (value.equals("GP_NO_HANDLER")) return GP_NO_HANDLER;
        if (value.equals("GP_NO_PERMISSION")) return GP_NO_PERMISSION;
        if (value.equals("GP_PARAM_ERR")) return GP_PARAM_ERR;
        if (value.equals("GP_RESULT_PARSE_ERROR")) return GP_RESULT_PARSE_ERROR;
        if (value.equals("GP_RET_PHOTO_CANCEL")) return GP_RET_PHOTO_CANCEL;
        if (value.equals("GP_SUCCESS")) return GP_SUCCESS;
        if (value.equals("GP_TIMEOUT")) return GP_TIMEOUT;
        if (value.equals("GP_USER_CANCELLED")) return GP_USER_CANCELLED;
        if (value.equals("GP_USER_DENIED")) return GP_USER_DENIED;
        throw new IOException("Cannot deserialize GPWebkitConstants");
    }
}
