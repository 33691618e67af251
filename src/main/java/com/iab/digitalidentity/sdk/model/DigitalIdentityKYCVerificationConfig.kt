/*
 * Groups endpoint, token, correlation id and language with an isImageAnalysis theme; data class
 * equality compares all five values.
 */
package com.iab.digitalidentity.sdk.model

import unnamed.isImageAnalysis
import unnamed.Language

data class DigitalIdentityKYCVerificationConfig(
  val baseUrl: String,
  val token: String,
  val correlationId: String,
  val language: Language = Language.fromSystemLocale(),
  val theme: isImageAnalysis = isImageAnalysis(),
)
