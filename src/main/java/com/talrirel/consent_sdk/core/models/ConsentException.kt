/*
 * An exception that carries a title and an ErrorType besides the message and optional cause passed
 * to Exception.
 */
package com.talrirel.consent_sdk.core.models

import com.talrirel.webkit.handler.core.error.ErrorType

data class ConsentException(
    val title: String,
    override val message: String,
    override val cause: Throwable? = null,
    val type: ErrorType
) : Exception(message, cause) {
}
