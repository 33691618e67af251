package com.iab.digitalidentity.sdk.model

import unnamed.getSessionProcessorSurfaceList
import unnamed.lambdaexecutePreCapture2

/**
 * Only baseUrl, token and correlationId are required; language and theme fall back to defaults
 * when omitted.
 */
data class DigitalIdentityKTPScanConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: lambdaexecutePreCapture2 = lambdaexecutePreCapture2.values.values(),
    val theme: getSessionProcessorSurfaceList = getSessionProcessorSurfaceList(),
)
