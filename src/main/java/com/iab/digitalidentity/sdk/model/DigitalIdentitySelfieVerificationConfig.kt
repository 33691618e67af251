/*
 * Holds the settings for a selfie verification session. Language and theme are optional; when left
 * out, each new instance calls Language.fromSystemLocale() and builds a default theme.
 */
package com.iab.digitalidentity.sdk.model

import unnamed.Language
import unnamed.DigitalIdentitySelfieVerificationTheme

data class DigitalIdentitySelfieVerificationConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: Language = Language.fromSystemLocale(),
    val theme: DigitalIdentitySelfieVerificationTheme = DigitalIdentitySelfieVerificationTheme()
)
