/*
 * Converts directory constants to their names and back, with forValue the inverse of toValue for
 * each constant.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPFileDirectory { DCIM, DOCUMENTS, DOWNLOADS, PICTURES;

    public final String toValue() {
        switch (this) {
        case DCIM: return "DCIM";
        case DOCUMENTS: return "DOCUMENTS";
        case DOWNLOADS: return "DOWNLOADS";
        case PICTURES: return "PICTURES";
        }
        return null;
    }

    /**
     * Only the upper-case names match, so "Downloads" throws IOException, and a null value fails
     * on equals with NullPointerException.
     */
    public static GPFileDirectory forValue(String value) throws IOException {
        if (value.equals("DCIM")) return DCIM;
        if (value.equals("DOCUMENTS")) return DOCUMENTS;
        if (value.equals("DOWNLOADS")) return DOWNLOADS;
        if (value.equals("PICTURES")) return PICTURES;
        throw new IOException("Cannot deserialize GPFileDirectory");
    }
}
