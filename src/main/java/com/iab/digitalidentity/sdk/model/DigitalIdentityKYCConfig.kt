/*
 * Carries endpoint, token, correlation id and language with a PreviewSurfaceConfig theme; each
 * default is evaluated anew whenever that argument is omitted.
 */
package com.iab.digitalidentity.sdk.model

import unnamed.PreviewSurfaceConfig
import unnamed.Language

data class DigitalIdentityKYCConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: Language = Language.fromSystemLocale(),
    val theme: PreviewSurfaceConfig = PreviewSurfaceConfig(),
)
