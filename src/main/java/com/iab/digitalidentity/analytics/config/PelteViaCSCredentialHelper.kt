/*
 * Exposes internal endpoint and API key getters taking a production flag that neither body reads.
 */
package com.iab.digitalidentity.analytics.config

object PelteViaCSCredentialHelper {

    fun loadLibrary() {}

    internal fun getEndPoint(isProduction: Boolean): String {
        return ""
    }

    internal fun getApiKey(isProduction: Boolean): String {
        return ""
    }
}
