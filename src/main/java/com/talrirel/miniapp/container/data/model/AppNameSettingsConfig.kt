package com.talrirel.miniapp.container.data.model

/**
 * Application name settings supplied by the host ([GMACHostConfiguration.appNameSettings]).
 */
class AppNameSettingsConfig
