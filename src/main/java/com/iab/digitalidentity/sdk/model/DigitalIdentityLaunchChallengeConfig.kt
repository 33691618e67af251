package com.iab.digitalidentity.sdk.model

import unnamed.cancelRequests
import unnamed.lambdaexecutePreCapture2

/**
 * Being a data class, copy() can override just language or theme and keep the rest.
 */
data class DigitalIdentityLaunchChallengeConfig(
    val baseUrl: String,
    val token: String,
    val correlationId: String,
    val language: lambdaexecutePreCapture2 = lambdaexecutePreCapture2.values.values(),
    val theme: cancelRequests = cancelRequests(),
)
