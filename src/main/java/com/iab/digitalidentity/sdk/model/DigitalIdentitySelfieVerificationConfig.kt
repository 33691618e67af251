package com.iab.digitalidentity.sdk.model

import unnamed.DigitalIdentitySelfieLanguage
import unnamed.DigitalIdentitySelfieVerificationTheme

/**
 * Settings for a selfie verification session; language and theme fall back to their defaults when
 * not given.
 */
data class DigitalIdentitySelfieVerificationConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: DigitalIdentitySelfieLanguage = DigitalIdentitySelfieLanguage.defaultLanguage(),
    val theme: DigitalIdentitySelfieVerificationTheme = DigitalIdentitySelfieVerificationTheme()
)
