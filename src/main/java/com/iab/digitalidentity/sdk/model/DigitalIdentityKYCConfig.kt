package com.iab.digitalidentity.sdk.model

import unnamed.hasPreviewSurface
import unnamed.lambdaexecutePreCapture2

/**
 * Same required fields as the scan config, but the theme defaults to a fresh hasPreviewSurface
 * instance.
 */
data class DigitalIdentityKYCConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: lambdaexecutePreCapture2 = lambdaexecutePreCapture2.values.values(),
    val theme: hasPreviewSurface = hasPreviewSurface(),
)
