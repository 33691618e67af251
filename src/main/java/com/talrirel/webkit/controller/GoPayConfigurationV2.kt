/*
 * Holds one controller's full setup as an immutable data class. It has seven properties of its own
 * and ten overridden ones, which are also forwarded to the WebkitConfiguration base constructor,
 * so equals and copy() cover all seventeen.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.data.IdentityAuthMode
import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.webview.caching.PrecacheConfig

/**
 * The base constructor call passes its arguments by position, in an order that differs from the
 * declarations below, so any reordering on either side must keep the two lists aligned. Defaults
 * apply when omitted: back-press handling on, legacy interface and postMessage off, and
 * identityAuthMode set to Container.
 */
data class GoPayConfigurationV2(
    val hostDataProvider: HostDataProvider? = null,
    val configDataProvider: ConfigDataProvider,
    val environment: String,
    val apiCredential: ApiCredential,
    val hostClientId: String,
    override val enterpriseLocale: EnterpriseLocale,
    val additionalData: Map<String, Any>? = null,
    val customFontsPath: String? = null,
    override val sdkVersion: String,
    override val enableBackPressHandling: Boolean = true,
    override val enableLegacyGpContainerInterface: Boolean = false,
    override val usePostMessage: Boolean = false,
    override val hostMetaData: HostMetaData? = null,
    override val interceptJavaScriptAPIs: Boolean = false,
    override val precacheConfig: PrecacheConfig? = null,
    override val webApiConfiguration: WebApiConfiguration? = null,
    override val identityAuthMode: IdentityAuthMode = IdentityAuthMode.Container,
) : WebkitConfiguration(
    precacheConfig,
    sdkVersion,
    enterpriseLocale,
    enableBackPressHandling,
    enableLegacyGpContainerInterface,
    usePostMessage,
    hostMetaData,
    interceptJavaScriptAPIs,
    webApiConfiguration,
    identityAuthMode,
)
