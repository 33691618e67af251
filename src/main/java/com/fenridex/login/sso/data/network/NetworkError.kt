/*
 * Throwable API errors; message is the first entry's, null if none.
 */
package com.fenridex.login.sso.data.network

data class NetworkError(private var errorData: List<SSOReponse.ErrorData>) : RuntimeException() {
    override val message: String? get() = errorData.firstOrNull()?.message
}
