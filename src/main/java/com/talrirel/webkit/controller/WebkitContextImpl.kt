package com.talrirel.webkit.controller

import com.talrirel.webkit.auth.sdk.AuthSdk
import com.talrirel.webkit.auth.sdk.Environment
import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.data.WebkitContext
import com.talrirel.webkit.webview.HandlerInterceptorDelegate

/**
 * Provides runtime webkit context including environment scope and handler interceptor.
 *
 * This class implements [WebkitContext] to provide centralized access to:
 * - Handler interceptor delegate state
 * - Auth SDK availability
 * - Environment scope determination
 * - Whether the configured environment is staging
 *
 * @property authProvider Lazy provider for optional auth SDK implementation
 * @property webkitConfiguration Configuration the context values are read from
 * @property handlerInterceptorDelegate Lazy provider for optional external handler interceptor
 */
class WebkitContextImpl(
    private val authProvider: () -> AuthSdk?,
    private val webkitConfiguration: WebkitConfiguration,
    private val handlerInterceptorDelegate: () -> HandlerInterceptorDelegate?,
) : WebkitContext {
    /**
     * Invokes the provider on every call, so the answer follows whatever the provider returns now
     * rather than a cached value.
     */
    override fun hasConsentDelegate(): Boolean = handlerInterceptorDelegate() != null

    override fun hasAuthSupport(): Boolean = authProvider() != null

    override fun environmentScope(): WebkitContext.EnvironmentScope =
        when {
            // The consent delegate is checked first, so EXTERNAL wins when both a delegate and an
            // auth SDK are available.
            hasConsentDelegate() -> WebkitContext.EnvironmentScope.EXTERNAL
            hasAuthSupport() -> WebkitContext.EnvironmentScope.INTERNAL
            else -> WebkitContext.EnvironmentScope.UNKNOWN
        }

    /**
     * True only when the configured environment maps to STAGING; every other environment reports
     * false.
     */
    override val isDebuggable: Boolean
        get() =
            when (webkitConfiguration) {
                is ContainerConfiguration -> webkitConfiguration.environment
                is EnterpriseConfiguration -> webkitConfiguration.environment
                is GoPayConfiguration -> webkitConfiguration.environment
                is GoPayConfigurationV2 -> webkitConfiguration.environment
            }.let { Environment.fromEnvironment(it) == Environment.STAGING }

    /**
     * Container configurations carry no API credential, so this is always null for them.
     */
    override fun getApiCredential(): ApiCredential? =
        when (webkitConfiguration) {
            is ContainerConfiguration -> null
            is EnterpriseConfiguration -> webkitConfiguration.apiCredential
            is GoPayConfiguration -> webkitConfiguration.apiCredential
            is GoPayConfigurationV2 -> webkitConfiguration.apiCredential
        }

    /**
     * Returns the locale string of whichever configuration subtype is in use.
     */
    override fun getLocale(): String =
        when (webkitConfiguration) {
            is ContainerConfiguration -> webkitConfiguration.enterpriseLocale
            is EnterpriseConfiguration -> webkitConfiguration.enterpriseLocale
            is GoPayConfiguration -> webkitConfiguration.enterpriseLocale
            is GoPayConfigurationV2 -> webkitConfiguration.enterpriseLocale
        }.locale

    /**
     * Falls back to an empty string when no host metadata is configured.
     */
    override fun getAppThemeMode(): String {
        return webkitConfiguration.hostMetaData?.appThemeMode ?: ""
    }

    /**
     * Falls back to an empty map when no host metadata is configured, so callers never see null.
     */
    override fun getHostFlags(): Map<String, String> {
        return webkitConfiguration.hostMetaData?.hostFlags ?: emptyMap()
    }
}
