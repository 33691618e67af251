/*
 * Holds the settings for a selfie liveness session. Language and theme are optional; when left
 * out, each new instance calls Language.fromSystemLocale() and builds a default theme.
 */
package com.iab.digitalidentity.sdk.model

import unnamed.Language
import unnamed.DigitalIdentitySelfieLivenessTheme

data class DigitalIdentitySelfieLivenessConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: Language = Language.fromSystemLocale(),
    val theme: DigitalIdentitySelfieLivenessTheme = DigitalIdentitySelfieLivenessTheme()
)
