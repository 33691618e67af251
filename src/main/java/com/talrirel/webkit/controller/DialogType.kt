package com.talrirel.webkit.controller

/**
 * Kinds of error dialog the controller shows.
 */
enum class DialogType(val type: String) {
    InternalError("INTERNAL_ERROR"),
    InternalErrorExhaust("INTERNAL_ERROR_EXHAUST"),
    NetworkError("NETWORK_ERROR"),
    UnAuthorized("UNAUTHORIZED");

    companion object {
        /** An unknown type shows the internal-error dialog. */
        fun fromType(type: String?): DialogType = entries.firstOrNull { it.type == type } ?: InternalError
    }
}
