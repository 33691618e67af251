/*
 * Defines the exception the delegates throw, carrying a code, a type category and an optional ret
 * value next to the message and cause. It can be built from raw strings, from an ErrorType that
 * supplies the code, the type and a default message, or from any Exception through fromException.
 * The companion also holds the string constants for types, codes and messages.
 */
package com.talrirel.webkit.handler.core.error

import com.talrirel.webkit.definitions.constants.GPWebkitConstants

class WebkitError(
    val code: String,
    override val message: String? = null,
    val type: String,
    override val cause: Throwable? = null,
    val ret: String? = null,
) : Exception(message, cause) {
    /**
     * A null message is replaced by errorType.defaultMessage, while the code and type are always
     * copied from the ErrorType.
     */
    constructor(
        errorType: ErrorType,
        message: String? = null,
        cause: Throwable? = null,
        ret: String? = null,
    ) : this(
        code = errorType.code,
        message = message ?: errorType.defaultMessage,
        type = errorType.type,
        cause = cause,
        ret = ret,
    )

    companion object {
        // Uses ErrorType.UNKNOWN, keeps the exception's message, stores the exception as the cause
        // and sets ret to the GP_EXCEPTION constant's value.
        fun fromException(exception: Exception) =
            WebkitError(ErrorType.UNKNOWN, exception.message, exception, GPWebkitConstants.GP_EXCEPTION.toValue())

        const val ERROR_TYPE_DELEGATE = "DELEGATE_ERROR"
        const val ERROR_TYPE_VALIDATION = "VALIDATION_ERROR"
        const val ERROR_TYPE_INTERNAL = "INTERNAL_ERROR"
        const val ERROR_TYPE_NETWORK = "NETWORK_ERROR"

        const val ERROR_CODE_UNKNOWN = "UNKNOWN_ERROR"
        const val ERROR_CODE_UNKNOWN_MESSAGE = "An unknown error occurred."

        const val PIN_CANCELLED_CODE = "PIN_CANCELLED"
        const val PIN_CANCELLED_MESSAGE = "User cancelled PIN verification"

        const val CHALLENGE_STATUS_CODE = "CHALLENGE_STATUS"

        const val INVALID_CHALLENGE_CODE = "INVALID_CHALLENGE"
        const val INVALID_CHALLENGE_MESSAGE = "The challenge provided is invalid."

        const val CHALLENGE_CANCELLED_CODE = "CHALLENGE_CANCELLED"
        const val CHALLENGE_CANCELLED_MESSAGE = "User cancelled challenge verification"

        const val PAGE_LOAD_ERROR_CODE = "PAGE_LOAD_ERROR"

        const val UNKNOWN_NO_DETAILS_MESSAGE = "An unknown error occurred with no additional details."
    }
}
