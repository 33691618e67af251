package com.talrirel.webkit.controller

import com.talrirel.webkit.handler.core.data.IdentityAuthMode
import com.talrirel.webkit.webview.caching.PrecacheConfig

/**
 * Base configuration class for GoPay Webkit.
 * This class holds common configuration properties shared across all product configurations.
 * Product-specific properties are defined in the subclasses (e.g., ContainerConfiguration, GoPayConfiguration).
 *
 * @property precacheConfig Configuration for asset precaching. Defaults to null.
 * @property sdkVersion The version of the SDK.
 * @property enterpriseLocale Locale for web page rendering (language/region).
 * @property enableBackPressHandling Enable back press handling. Defaults to true.
 * @property enableLegacyGpContainerInterface Enable legacy GpContainer Interface. Defaults to false.
 * @property usePostMessage Use PostMessage Interface. Defaults to false.
 * @property hostMetaData Optional metadata about the host application and device. Defaults to null.
 * @property interceptJavaScriptAPIs Intercept JavaScript bridge APIs.
 * @property webApiConfiguration Optional configuration to enable Web APIs support.
 * @property identityAuthMode Identity authentication mode. Defaults to `IdentityAuthMode.Container`.
 */
sealed class WebkitConfiguration(
    open val precacheConfig: PrecacheConfig? = null,
    open val sdkVersion: String?,
    open val enterpriseLocale: EnterpriseLocale,
    open val enableBackPressHandling: Boolean = true,
    open val enableLegacyGpContainerInterface: Boolean = false,
    open val usePostMessage: Boolean = false,
    open val hostMetaData: HostMetaData? = null,
    open val interceptJavaScriptAPIs: Boolean,
    open val webApiConfiguration: WebApiConfiguration? = null,
    open val identityAuthMode: IdentityAuthMode = IdentityAuthMode.Container,
)
