package com.iab.digitalidentity.sdk.model

import unnamed.DigitalIdentitySelfieLanguage
import unnamed.DigitalIdentitySelfieLivenessTheme

/**
 * Settings for a selfie liveness session; language and theme fall back to their defaults when not
 * given.
 */
data class DigitalIdentitySelfieLivenessConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: DigitalIdentitySelfieLanguage = DigitalIdentitySelfieLanguage.defaultLanguage(),
    val theme: DigitalIdentitySelfieLivenessTheme = DigitalIdentitySelfieLivenessTheme()
)
