/*
 * Converts file-success constants to strings and back; each constant's text is exactly its own
 * name, so toValue agrees with name() for every constant and forValue accepts only those names.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPFileSuccess { DOWNLOAD_FILE_SUCCESS, READ_FILE_SUCCESS, SAVE_ASYNC_SUCCESS_EVENT, SAVE_RAW_SUCCESS, SAVE_STARTED, SAVE_SUCCESS;

    public final String toValue() {
        switch (this) {
        case DOWNLOAD_FILE_SUCCESS: return "DOWNLOAD_FILE_SUCCESS";
        case READ_FILE_SUCCESS: return "READ_FILE_SUCCESS";
        case SAVE_ASYNC_SUCCESS_EVENT: return "SAVE_ASYNC_SUCCESS_EVENT";
        case SAVE_RAW_SUCCESS: return "SAVE_RAW_SUCCESS";
        case SAVE_STARTED: return "SAVE_STARTED";
        case SAVE_SUCCESS: return "SAVE_SUCCESS";
        }
        // Reached only by a constant the switch doesn't cover.
        return null;
    }

    /**
     * Exact match only: "SAVE_STARTED" returns SAVE_STARTED, "save_started" throws IOException,
     * and null throws NullPointerException.
     */
    public static GPFileSuccess forValue(String value) throws IOException {
        if (value.equals("DOWNLOAD_FILE_SUCCESS")) return DOWNLOAD_FILE_SUCCESS;
        if (value.equals("READ_FILE_SUCCESS")) return READ_FILE_SUCCESS;
        if (value.equals("SAVE_ASYNC_SUCCESS_EVENT")) return SAVE_ASYNC_SUCCESS_EVENT;
        if (value.equals("SAVE_RAW_SUCCESS")) return SAVE_RAW_SUCCESS;
        if (value.equals("SAVE_STARTED")) return SAVE_STARTED;
        if (value.equals("SAVE_SUCCESS")) return SAVE_SUCCESS;
        throw new IOException("Cannot deserialize GPFileSuccess");
    }
}
