/*
 * Builds a GoPayConfiguration for the webkit controller from three inputs: mini-app details, an
 * untyped creation-parameter map and the host configuration. getWebkitConfiguration is the public
 * entry point. It first turns the mini-app details and the allowed domains into config JSON. It
 * then uses private helpers to read flags and credentials from creationParams, and the locale,
 * environment and host metadata from gopayMACConfig. Nothing is mutated, so each call builds a new
 * configuration from the constructor values.
 */
package com.talrirel.miniapp.container.data.model

import com.talrirel.webkit.controller.EnterpriseLocale
import com.talrirel.webkit.controller.GoPayConfiguration
import com.talrirel.webkit.controller.Referrer
import com.talrirel.webkit.controller.WebApiConfiguration
import com.talrirel.webkit.handler.core.data.ApiCredential
import unnamed.LocalizedStrings

/**
 * Every read of creationParams goes through ?.get, so a null map behaves like an empty one.
 */
internal data class WebkitConfigurationParams(
    val miniAppDetails: MiniAppData,
    val creationParams: Map<String, Any>? = null,
    val gopayMACConfig: GMACHostConfiguration,
) {

    /**
     * Uppercasing makes the match ignore case: "id" gives ID, "en" gives EN, and any other code,
     * such as "fr", falls back to EN.
     */
    private fun getEnterpriseLocale(): EnterpriseLocale {
        val caseInsensitiveLocale = gopayMACConfig.locale.uppercase()
        val locale = when (caseInsensitiveLocale) {
            "ID" -> EnterpriseLocale.ID
            "EN" -> EnterpriseLocale.EN
            else -> EnterpriseLocale.EN
        }
        return locale
    }

    /**
     * url and fallbackUrl go into the config JSON, and the domains model supplies both the
     * navigation allow list and the JS-bridge allow list.
     */
    fun getWebkitConfiguration(
        url: String,
        fallbackUrl: String? = null,
        miniAppAllowedDomainsModel: MiniAppAllowedDomainsModel
    ): GoPayConfiguration {
        // If toWebkitConfigJson returns null, the build stops with an IllegalArgumentException
        // carrying the localized error_description text, so callers get no partial configuration.
        val configJson = miniAppDetails.toWebkitConfigJson(
            url = url,
            fallbackUrl = fallbackUrl,
            allowedDomains = miniAppAllowedDomainsModel.allowedDomains,
            jsBridgeAllowedDomains = miniAppAllowedDomainsModel.jsBridgeAllowedDomains
        ) ?: throw IllegalArgumentException(LocalizedStrings.getString("error_description"))

        // Calling toString on a missing key or a null map yields the text "null" rather than null,
        // so this field is never null. The same holds for sdkVersion and the credential fields.
        val hostGoIDToken = creationParams?.get("hostGoIdToken").toString()
        val environment = gopayMACConfig.environment.toString()
        val apiCredential = getAPICredential()
        // A flag counts as on only when its value is an actual Boolean true. A missing key, a null
        // map or the string "true" all give false.
        val enableBackPressHandling = (creationParams?.get("enableBackPressHandling") as? Boolean) == true
        val enableLegacyJsHandler = (creationParams?.get("enableLegacyGpContainerInterface") as? Boolean) == true
        val hostMetaData = getHostMetaData()
        val sdkVersion = creationParams?.get("sdkVersion").toString()
        val enterpriseLocale = getEnterpriseLocale()
        val intercepJS = (creationParams?.get("interceptJavaScriptAPIs") as? Boolean) == true

        // Cross-origin interception is on when usePostMessage is true. Otherwise it is on only if
        // the mini app's frontend config lists at least one iframe, and a null anywhere in that
        // chain gives false.
        val intercepIframe: Boolean = if (((creationParams?.get("usePostMessage")) as? Boolean) == true) {
            true
        } else {
            miniAppDetails.frontendConfigs?.iframes?.isNotEmpty() ?: false
        }

        val isCameraStreamEnabled = ((creationParams?.get("isCameraStreamEnabled")) as? Boolean) == true
        val isMicrophoneEnabled = ((creationParams?.get("isMicrophoneEnabled")) as? Boolean) == true
        // Camera and microphone access reach the web API configuration only as explicit Boolean
        // flags in creationParams.
        val webApiConfig = WebApiConfiguration(
            isMicrophoneEnabled = isMicrophoneEnabled,
            isCameraEnabled = isCameraStreamEnabled
        )

        // Several values change names here: enableBackPressHandling feeds onBackClicked, the
        // legacy container flag feeds legacyGPCTInterface, and intercepIframe feeds
        // interceptCrossOriginJS.
        val goPayConfiguration = GoPayConfiguration(
            goIDToken = hostGoIDToken,
            configJSON = configJson,
            environment = environment,
            apiCredential = apiCredential,
            sdkVersion = sdkVersion,
            enterpriseLocale = enterpriseLocale,
            onBackClicked = enableBackPressHandling,
            legacyGPCTInterface = enableLegacyJsHandler,
            interceptCrossOriginJS = intercepIframe,
            hostMetaData = hostMetaData,
            interceptJavaScriptAPIs = intercepJS,
            webApiConfiguration = webApiConfig
        )
        return goPayConfiguration
    }

    /**
     * Collects the client credentials and the token and profile endpoint URLs from creationParams.
     * Absent keys become the string "null", as with the other string reads.
     */
    private fun getAPICredential(): ApiCredential {
        val clientId = creationParams?.get("clientID").toString()
        val clientSecret = creationParams?.get("clientSecret").toString()
        val identityTokenEndpoint = creationParams?.get("identityTokenBaseUrl").toString()
        val refreshTokenEndpoint = creationParams?.get("refreshTokenBaseUrl").toString()
        val userProfileEndpoint = creationParams?.get("userProfilesBaseUrl").toString()

        val apiCredential = ApiCredential(
            clientID = clientId,
            clientSecret = clientSecret,
            identityTokenRequestUrl = identityTokenEndpoint,
            refreshTokenRequestUrl = refreshTokenEndpoint,
            userProfilesUrl = userProfileEndpoint,
        )
        return apiCredential
    }

    /**
     * Copies the user identifier, additional data and referrer from the host configuration into a
     * new webkit controller HostMetaData.
     */
    private fun getHostMetaData(): com.talrirel.webkit.controller.HostMetaData {
        val userIdentifier = gopayMACConfig.hostMetaData.userIdentifier
        val additionalData = gopayMACConfig.hostMetaData.additionalData
        val referrer: Referrer = gopayMACConfig.hostMetaData.referrer
        val hostMetaData = com.talrirel.webkit.controller.HostMetaData(
            userIdentifier = userIdentifier,
            additionalData = additionalData,
            referrer = referrer
        )
        return hostMetaData
    }
}
