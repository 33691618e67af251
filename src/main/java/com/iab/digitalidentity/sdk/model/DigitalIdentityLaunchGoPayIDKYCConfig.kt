package com.iab.digitalidentity.sdk.model

import unnamed.lambdaexecutePreCapture2

/**
 * Unlike the other configs, this one takes no token and no theme.
 */
data class DigitalIdentityLaunchGoPayIDKYCConfig(
    val baseUrl: String,
    val correlationId: String,
    val language: lambdaexecutePreCapture2 = lambdaexecutePreCapture2.values.values(),
)
