package com.talrirel.webkit.network.config

/**
 * Timeouts (in seconds) and environment of the HTTP client.
 */
data class NetworkConfig(
    val connectTimeout: Long,
    val readTimeout: Long,
    val writeTimeout: Long,
    val environment: Environment
) {
    enum class Environment {
        PRODUCTION,
        STAGING
    }
}
