package com.iab.digitalidentity.sdk.model

import unnamed.isImageAnalysis
import unnamed.lambdaexecutePreCapture2

/**
 * Callers supply baseUrl, token and correlationId; language and theme use default values when
 * omitted.
 */
data class DigitalIdentityKYCVerificationConfig(
  val baseUrl: String,
  val token: String,
  val correlationId: String,
  val language: lambdaexecutePreCapture2 = lambdaexecutePreCapture2.values.values(),
  val theme: isImageAnalysis = isImageAnalysis(),
)
