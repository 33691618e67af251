/*
 * Maps each file-error constant to a string and back. The strings come in two styles: some
 * constants return an English sentence and others return their own upper-case name, so callers
 * can't build the text from the constant name. forValue is the inverse of toValue, trying each
 * text in order and throwing IOException when none matches.
 */
package com.talrirel.webkit.definitions.constants;

import java.io.IOException;

/**
 * Every text is distinct, including the close pairs INVALID_BASE64_DATA /
 * SAVE_RAW_INVALID_BASE64_DATA and INVALID_DOWNLOAD_URL / DOWNLOAD_URL_IS_MALFORMED_OR_INVALID,
 * which keeps the lookup in forValue unambiguous.
 */
public enum GPFileError { CACHE_DIRECTORY_DOES_NOT_EXIST, CANNOT_READ_FILE, DOWNLOAD_FILE_FAILED, DOWNLOAD_URL_CANNOT_BE_EMPTY_OR_BLANK, DOWNLOAD_URL_IS_MALFORMED_OR_INVALID, FAILED_TO_OPEN_FILE_PICKER, FAILED_TO_PROCESS_SELECTED_FILE, FILE_IS_TOO_LARGE_TO_READ_INTO_MEMORY, FILE_NAME_CANNOT_BE_EMPTY_OR_BLANK, FILE_NAME_CANNOT_CONTAIN_FORWARD_SLASH, FILE_NOT_FOUND, INVALID_BASE64_DATA, INVALID_DOWNLOAD_URL, NETWORK_ERROR_OCCURRED_DURING_DOWNLOAD, PATH_NOT_FOUND, PERMISSION_DENIED_TO_DOWNLOAD_FILE, READ_FILE_FAILED, REQUEST_PARAMETERS_ARE_INCORRECT, SAVE_ALREADY_RUNNING, SAVE_ASYNC_FAIL_EVENT, SAVE_ERROR, SAVE_FAILED, SAVE_INCORRECT_DESTINATION_ERROR, SAVE_RAW_FAILED, SAVE_RAW_INVALID_BASE64_DATA, SAVE_REQUEST_PARAM_ERROR, SECURITY_EXCEPTION_WHILE_READING_FILE, SELECT_FILE_FAILED, SELECT_FILE_PICKER_ERROR, UNKNOWN_ERROR_OCCURRED_DURING_FILE_DOWNLOAD;

    /**
     * Sentence-style cases start with a capital and have no final period, e.g. CANNOT_READ_FILE
     * gives "Cannot read file"; name-style cases such as FILE_NOT_FOUND give "FILE_NOT_FOUND".
     */
    public final String toValue() {
        switch (this) {
        case CACHE_DIRECTORY_DOES_NOT_EXIST: return "Cache directory does not exist";
        case CANNOT_READ_FILE: return "Cannot read file";
        // Name-style text, unlike the sentence texts around it.
        case DOWNLOAD_FILE_FAILED: return "DOWNLOAD_FILE_FAILED";
        case DOWNLOAD_URL_CANNOT_BE_EMPTY_OR_BLANK: return "Download URL cannot be empty or blank";
        case DOWNLOAD_URL_IS_MALFORMED_OR_INVALID: return "Download URL is malformed or invalid";
        case FAILED_TO_OPEN_FILE_PICKER: return "Failed to open file picker";
        case FAILED_TO_PROCESS_SELECTED_FILE: return "Failed to process selected file";
        case FILE_IS_TOO_LARGE_TO_READ_INTO_MEMORY: return "File is too large to read into memory";
        case FILE_NAME_CANNOT_BE_EMPTY_OR_BLANK: return "File name cannot be empty or blank";
        // The text ends with "(/)", and forValue needs those characters too for a match.
        case FILE_NAME_CANNOT_CONTAIN_FORWARD_SLASH: return "File name cannot contain forward slash (/)";
        case FILE_NOT_FOUND: return "FILE_NOT_FOUND";
        case INVALID_BASE64_DATA: return "Invalid base64 data";
        case INVALID_DOWNLOAD_URL: return "Invalid download URL";
        case NETWORK_ERROR_OCCURRED_DURING_DOWNLOAD: return "Network error occurred during download";
        case PATH_NOT_FOUND: return "PATH_NOT_FOUND";
        case PERMISSION_DENIED_TO_DOWNLOAD_FILE: return "Permission denied to download file";
        case READ_FILE_FAILED: return "READ_FILE_FAILED";
        case REQUEST_PARAMETERS_ARE_INCORRECT: return "Request parameters are incorrect";
        // From here down to SAVE_REQUEST_PARAM_ERROR each case returns its own name.
        case SAVE_ALREADY_RUNNING: return "SAVE_ALREADY_RUNNING";
        case SAVE_ASYNC_FAIL_EVENT: return "SAVE_ASYNC_FAIL_EVENT";
        case SAVE_ERROR: return "SAVE_ERROR";
        case SAVE_FAILED: return "SAVE_FAILED";
        case SAVE_INCORRECT_DESTINATION_ERROR: return "SAVE_INCORRECT_DESTINATION_ERROR";
        case SAVE_RAW_FAILED: return "SAVE_RAW_FAILED";
        case SAVE_RAW_INVALID_BASE64_DATA: return "SAVE_RAW_INVALID_BASE64_DATA";
        case SAVE_REQUEST_PARAM_ERROR: return "SAVE_REQUEST_PARAM_ERROR";
        // Back to a sentence; SELECT_FILE_FAILED and SELECT_FILE_PICKER_ERROR after it return
        // their names.
        case SECURITY_EXCEPTION_WHILE_READING_FILE: return "Security exception while reading file";
        case SELECT_FILE_FAILED: return "SELECT_FILE_FAILED";
        case SELECT_FILE_PICKER_ERROR: return "SELECT_FILE_PICKER_ERROR";
        case UNKNOWN_ERROR_OCCURRED_DURING_FILE_DOWNLOAD: return "Unknown error occurred during file download";
        }
        // Reached only by a constant with no case in the switch.
        return null;
    }

    /**
     * Checks run top to bottom with exact, case-sensitive equals; since all texts differ, order
     * never changes the result. A name-style input for a sentence-style constant fails:
     * "CANNOT_READ_FILE" matches no line and ends in the IOException, while "Cannot read file"
     * returns CANNOT_READ_FILE.
     */
    public static GPFileError forValue(String value) throws IOException {
        if (value.equals("Cache directory does not exist")) return CACHE_DIRECTORY_DOES_NOT_EXIST;
        if (value.equals("Cannot read file")) return CANNOT_READ_FILE;
        if (value.equals("DOWNLOAD_FILE_FAILED")) return DOWNLOAD_FILE_FAILED;
        if (value.equals("Download URL cannot be empty or blank")) return DOWNLOAD_URL_CANNOT_BE_EMPTY_OR_BLANK;
        if (value.equals("Download URL is malformed or invalid")) return DOWNLOAD_URL_IS_MALFORMED_OR_INVALID;
        if (value.equals("Failed to open file picker")) return FAILED_TO_OPEN_FILE_PICKER;
        if (value.equals("Failed to process selected file")) return FAILED_TO_PROCESS_SELECTED_FILE;
        if (value.equals("File is too large to read into memory")) return FILE_IS_TOO_LARGE_TO_READ_INTO_MEMORY;
        if (value.equals("File name cannot be empty or blank")) return FILE_NAME_CANNOT_BE_EMPTY_OR_BLANK;
        if (value.equals("File name cannot contain forward slash (/)")) return FILE_NAME_CANNOT_CONTAIN_FORWARD_SLASH;
        if (value.equals("FILE_NOT_FOUND")) return FILE_NOT_FOUND;
        // Matches only the sentence; "SAVE_RAW_INVALID_BASE64_DATA" is caught at its own line
        // further down.
        if (value.equals("Invalid base64 data")) return INVALID_BASE64_DATA;
        if (value.equals("Invalid download URL")) return INVALID_DOWNLOAD_URL;
        if (value.equals("Network error occurred during download")) return NETWORK_ERROR_OCCURRED_DURING_DOWNLOAD;
        if (value.equals("PATH_NOT_FOUND")) return PATH_NOT_FOUND;
        if (value.equals("Permission denied to download file")) return PERMISSION_DENIED_TO_DOWNLOAD_FILE;
        if (value.equals("READ_FILE_FAILED")) return READ_FILE_FAILED;
        if (value.equals("Request parameters are incorrect")) return REQUEST_PARAMETERS_ARE_INCORRECT;
        // Name-style inputs start here and need upper case with underscores, e.g. "SAVE_ERROR".
        if (value.equals("SAVE_ALREADY_RUNNING")) return SAVE_ALREADY_RUNNING;
        if (value.equals("SAVE_ASYNC_FAIL_EVENT")) return SAVE_ASYNC_FAIL_EVENT;
        if (value.equals("SAVE_ERROR")) return SAVE_ERROR;
        if (value.equals("SAVE_FAILED")) return SAVE_FAILED;
        if (value.equals("SAVE_INCORRECT_DESTINATION_ERROR")) return SAVE_INCORRECT_DESTINATION_ERROR;
        if (value.equals("SAVE_RAW_FAILED")) return SAVE_RAW_FAILED;
        if (value.equals("SAVE_RAW_INVALID_BASE64_DATA")) return SAVE_RAW_INVALID_BASE64_DATA;
        if (value.equals("SAVE_REQUEST_PARAM_ERROR")) return SAVE_REQUEST_PARAM_ERROR;
        if (value.equals("Security exception while reading file")) return SECURITY_EXCEPTION_WHILE_READING_FILE;
        if (value.equals("SELECT_FILE_FAILED")) return SELECT_FILE_FAILED;
        if (value.equals("SELECT_FILE_PICKER_ERROR")) return SELECT_FILE_PICKER_ERROR;
        if (value.equals("Unknown error occurred during file download")) return UNKNOWN_ERROR_OCCURRED_DURING_FILE_DOWNLOAD;
        // The message names the enum but not the rejected text; a null input throws
        // NullPointerException at the first equals instead.
        throw new IOException("Cannot deserialize GPFileError");
    }
}
