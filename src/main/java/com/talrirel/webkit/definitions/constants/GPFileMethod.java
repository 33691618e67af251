/*
 * Converts file-method constants to camelCase method names and back, with forValue(m.toValue())
 * returning m for each constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPFileMethod { DOWNLOAD_FILE, READ, SAVE, SAVE_RAW, SELECT_FILE;

    public final String toValue() {
        switch (this) {
        case DOWNLOAD_FILE: return "downloadFile";
        case READ: return "read";
        case SAVE: return "save";
        case SAVE_RAW: return "saveRaw";
        case SELECT_FILE: return "selectFile";
        }
        // Reached only by a constant with no case above.
        return null;
    }

    /**
     * Inputs must match the camelCase text, e.g. "saveRaw" gives SAVE_RAW while "SAVE_RAW" or
     * "saveraw" throws IOException.
     */
    public static GPFileMethod forValue(String value) throws IOException {
        if (value.equals("downloadFile")) return DOWNLOAD_FILE;
        if (value.equals("read")) return READ;
        if (value.equals("save")) return SAVE;
        if (value.equals("saveRaw")) return SAVE_RAW;
        if (value.equals("selectFile")) return SELECT_FILE;
        throw new IOException("Cannot deserialize GPFileMethod");
    }
}
