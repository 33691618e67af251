package com.talrirel.miniapp.container.data.model

/**
 * Backend environment the mini app container talks to.
 */
enum class GopayMiniAppContainerEnvironment {
    STAGING,
    PRODUCTION,
    SANDBOX;

    /**
     * The when covers every constant with no else branch, so adding a constant without a URL here
     * fails to compile.
     */
    fun getBaseUrl(): String {
        return when (this) {
            STAGING -> "https://customer.staging.payments.example"
            PRODUCTION -> "https://customer.payments.example"
            SANDBOX -> "https://customer.sandbox.payments.example"
        }
    }
}
