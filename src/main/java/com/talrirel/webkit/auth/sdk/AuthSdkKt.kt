/*
 * Builds a WebkitError from a GoPayError by picking an ErrorType from its flags and copying the
 * code, message and throwable. The when takes the first true flag, so an error that is both flaky
 * and an auth failure becomes NETWORK, not VALIDATION.
 */
@file:JvmName("AuthSdkKt")

package com.talrirel.webkit.auth.sdk

import com.talrirel.webkit.handler.core.error.ErrorType
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.network.error.GoPayError

fun GoPayError.mapGoPayErrorToWebkitError(): WebkitError {
    val type = when {
        this.isDueToFlakyNetworkConnection -> ErrorType.NETWORK
        this.isNetworkError -> ErrorType.NETWORK
        this.isAuthFailure || this.isAccessForbidden -> ErrorType.VALIDATION
        this.isServerError -> ErrorType.INTERNAL
        else -> ErrorType.UNKNOWN
    }

    return WebkitError(
        code = this.errorCode,
        message = this.message,
        type = type.type,
        cause = this.throwable
    )
}
