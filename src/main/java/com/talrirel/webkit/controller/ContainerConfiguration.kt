/*
 * Holds the launch settings for a container setup: a feature configuration string and an
 * environment string, plus the shared WebkitConfiguration options. Each shared option is declared
 * as an override and passed by name to the WebkitConfiguration constructor. Because every value
 * sits in the primary constructor, the data class's equals, copy and toString cover all of them.
 */
package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.data.IdentityAuthMode
import com.talrirel.webkit.webview.caching.PrecacheConfig

/**
 * Only featureConfiguration and environment must be supplied. sdkVersion, hostMetaData and
 * precacheConfig default to null, enterpriseLocale defaults to EN, and identityAuthMode defaults
 * to IdentityAuthMode.Container.
 */
data class ContainerConfiguration(
    val featureConfiguration: String,
    val environment: String,
    override val sdkVersion: String? = null,
    override val enterpriseLocale: EnterpriseLocale = EnterpriseLocale.EN,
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
