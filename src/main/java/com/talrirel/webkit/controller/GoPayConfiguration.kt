/*
 * Holds the settings a host supplies to set up the webkit controller: four required values with no
 * defaults (a token, a feature configuration string, an environment string and an API credential)
 * plus ten optional settings that override WebkitConfiguration properties.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.data.IdentityAuthMode
import com.talrirel.webkit.webview.caching.PrecacheConfig

/**
 * Each override is a primary-constructor property that is also passed to WebkitConfiguration's
 * constructor, so equals, hashCode and copy include it, and a copy with changed values passes them
 * up again. When left unset, back-press handling stays on, identity auth uses Container, and every
 * other option is false or null.
 */
data class GoPayConfiguration(
    val hostGoIDToken: String,
    val featureConfiguration: String,
    val environment: String,
    val apiCredential: ApiCredential,
    override val sdkVersion: String? = null,
    override val enterpriseLocale: EnterpriseLocale = EnterpriseLocale.EN,
    override val enableBackPressHandling: Boolean = true,
    override val enableLegacyGpContainerInterface: Boolean = false,
    override val usePostMessage: Boolean = false,
    override val hostMetaData: HostMetaData? = null,
    override val interceptJavaScriptAPIs: Boolean = false,
    override val precacheConfig: PrecacheConfig? = null,
    override val webApiConfiguration: WebApiConfiguration? = null,
    override val identityAuthMode: IdentityAuthMode = IdentityAuthMode.Container
) : WebkitConfiguration(
    precacheConfig = precacheConfig,
    sdkVersion = sdkVersion,
    enterpriseLocale = enterpriseLocale,
    enableBackPressHandling = enableBackPressHandling,
    enableLegacyGpContainerInterface = enableLegacyGpContainerInterface,
    usePostMessage = usePostMessage,
    hostMetaData = hostMetaData,
    interceptJavaScriptAPIs = interceptJavaScriptAPIs,
    webApiConfiguration = webApiConfiguration,
    identityAuthMode = identityAuthMode
)
