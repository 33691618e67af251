/*
 * Pairs each kind of webkit error with the code, type and message it reports.
 */
package com.talrirel.webkit.handler.core.error

/**
 * Code, type and default message of each kind of webkit error.
 */
enum class ErrorType(val code: String, val type: String, val defaultMessage: String) {
    /**
     * Shares the internal error type with INTERNAL, so only the code tells these two apart.
     */
    UNKNOWN(WebkitError.ERROR_CODE_UNKNOWN, WebkitError.ERROR_TYPE_INTERNAL, WebkitError.ERROR_CODE_UNKNOWN_MESSAGE),
    NETWORK("NETWORK_ERROR", WebkitError.ERROR_TYPE_NETWORK, "Please check your internet connection and try again."),
    INTERNAL("INTERNAL_ERROR", WebkitError.ERROR_TYPE_INTERNAL, "We were not able to process your request, please try again."),
    VALIDATION("VALIDATION_ERROR", WebkitError.ERROR_TYPE_VALIDATION, "The request could not be validated.")
}
