package com.talrirel.miniapp.container.data.model

/**
 * [GMACHostConfiguration] class is used to set the configurations given by the host
 * @property environment This property contains the environment info. Currently the available
 * options are:-
 *   1. [GopayMiniAppContainerEnvironment.STAGING]
 *   2. [GopayMiniAppContainerEnvironment.PRODUCTION]
 *   3. [GopayMiniAppContainerEnvironment.SANDBOX]
 *
 * @property locale This property contains the ISO language code.
 * @property shouldShowNavbar This property contains a boolean value which decides whether we show
 * navbar for the mini apps or not.
 * @property hostMetaData This property contains the host meta-data info.
 * @property interceptJavaScriptAPIs This property contains a boolean value which decides whether
 * JavaScript API calls are intercepted for mini-apps or not.
 * @property featureConfig This property contains feature config.
 * @property appNameSettings This property contains supplied config of all application name settings.
 * @property hostAppName This property contains the host supplied application name if it varies with
 * the application.
 */
data class GMACHostConfiguration(
    val environment: GopayMiniAppContainerEnvironment,
    val locale: String,
    val shouldShowNavbar: Boolean = true,
    val hostMetaData: HostMetaData,
    val interceptJavaScriptAPIs: Boolean = false,
    val featureConfig: FeatureConfig? = null,
    val appNameSettings: AppNameSettingsConfig? = null,
    val hostAppName: String? = null
)
