/*
 * Converts file-event constants to dotted text of the form "GPFile.Event.<camelCase>" and back;
 * forValue inverts toValue and throws IOException on anything else.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

public enum GPFileEvent { GP_FILE_EVENT_DOWNLOAD_FILE_FAILED, GP_FILE_EVENT_DOWNLOAD_FILE_SUCCESS, GP_FILE_EVENT_SAVE_FAILED, GP_FILE_EVENT_SAVE_SUCCESS;

    public final String toValue() {
        switch (this) {
        // The text differs from the constant name, e.g. GP_FILE_EVENT_SAVE_FAILED gives
        // "GPFile.Event.saveFailed", so each pairing is spelled out case by case.
        case GP_FILE_EVENT_DOWNLOAD_FILE_FAILED: return "GPFile.Event.downloadFileFailed";
        case GP_FILE_EVENT_DOWNLOAD_FILE_SUCCESS: return "GPFile.Event.downloadFileSuccess";
        case GP_FILE_EVENT_SAVE_FAILED: return "GPFile.Event.saveFailed";
        case GP_FILE_EVENT_SAVE_SUCCESS: return "GPFile.Event.saveSuccess";
        }
        return null;
    }

    /**
     * Needs the full dotted text; "saveFailed" alone throws IOException.
     */
    public static GPFileEvent forValue(String value) throws IOException {
        if (value.equals("GPFile.Event.downloadFileFailed")) return GP_FILE_EVENT_DOWNLOAD_FILE_FAILED;
        if (value.equals("GPFile.Event.downloadFileSuccess")) return GP_FILE_EVENT_DOWNLOAD_FILE_SUCCESS;
        if (value.equals("GPFile.Event.saveFailed")) return GP_FILE_EVENT_SAVE_FAILED;
        if (value.equals("GPFile.Event.saveSuccess")) return GP_FILE_EVENT_SAVE_SUCCESS;
        throw new IOException("Cannot deserialize GPFileEvent");
    }
}
