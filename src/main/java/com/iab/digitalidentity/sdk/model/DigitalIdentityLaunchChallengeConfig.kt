/*
 * Bundles endpoint, token, correlation id and language with a CaptureRequestSet theme; copy() can
 * replace any field and keep the rest.
 */
package com.iab.digitalidentity.sdk.model

import unnamed.CaptureRequestSet
import unnamed.Language

data class DigitalIdentityLaunchChallengeConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: Language = Language.fromSystemLocale(),
    val theme: CaptureRequestSet = CaptureRequestSet(),
)
