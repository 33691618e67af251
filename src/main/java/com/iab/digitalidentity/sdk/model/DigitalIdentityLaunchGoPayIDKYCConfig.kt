/*
 * Unlike the other configs, it takes no token or theme, only the endpoint, correlation id and a
 * defaulted language.
 */
package com.iab.digitalidentity.sdk.model

import unnamed.Language

data class DigitalIdentityLaunchGoPayIDKYCConfig(
    val baseUrl: String,
    val correlationId: String,
    val language: Language = Language.fromSystemLocale(),
)
