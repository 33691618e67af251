/*
 * Collects what an enterprise launch needs: a config data provider, an optional host data
 * provider, the environment, an API credential, a host client id and optional extra data, along
 * with the shared WebkitConfiguration options. The shared options are overridden in the
 * constructor and forwarded by name to WebkitConfiguration, so they also count in the data class's
 * equals and copy.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.data.IdentityAuthMode
import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider
import com.talrirel.webkit.handler.core.delegate.HostDataProvider
import com.talrirel.webkit.webview.caching.PrecacheConfig

/**
 * Unlike ContainerConfiguration, sdkVersion here is a non-null String and enterpriseLocale has no
 * default, so callers must pass both. configDataProvider, environment, apiCredential and
 * hostClientId are also required, while hostDataProvider and additionalData may stay null.
 */
data class EnterpriseConfiguration(
    val hostDataProvider: HostDataProvider? = null,
    val configDataProvider: ConfigDataProvider,
    val environment: String,
    val apiCredential: ApiCredential,
    val hostClientId: String,
    override val enterpriseLocale: EnterpriseLocale,
    val additionalData: Map<String, Any>? = null,
    override val sdkVersion: String,
    override val enableBackPressHandling: Boolean = true,
    override val enableLegacyGpContainerInterface: Boolean = false,
    override val usePostMessage: Boolean = false,
    override val hostMetaData: HostMetaData? = null,
    override val interceptJavaScriptAPIs: Boolean = false,
    override val precacheConfig: PrecacheConfig? = null,
    override val identityAuthMode: IdentityAuthMode = IdentityAuthMode.Container,
) : WebkitConfiguration(
    precacheConfig = precacheConfig,
    sdkVersion = sdkVersion,
    enterpriseLocale = enterpriseLocale,
    enableBackPressHandling = enableBackPressHandling,
    enableLegacyGpContainerInterface = enableLegacyGpContainerInterface,
    usePostMessage = usePostMessage,
    hostMetaData = hostMetaData,
    interceptJavaScriptAPIs = interceptJavaScriptAPIs,
    identityAuthMode = identityAuthMode,
)
