/*
 * Bundles endpoint, token, correlation id and language with a FormSections theme; the last two
 * take defaults when omitted.
 */
package com.iab.digitalidentity.sdk.model

import unnamed.FormSections
import unnamed.Language

data class DigitalIdentityKTPScanConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: Language = Language.fromSystemLocale(),
    val theme: FormSections = FormSections(),
)
