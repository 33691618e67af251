/*
 * Bundles the three host callbacks that ServiceLocator receives when the SDK is initialised with
 * AuthConfigurationV2.
 */
package com.talrirel.webkit.auth.sdk

class AuthSdkCallback(
    val onRetryExhaustCallback: () -> Unit,
    val onUnAuthoriseCallback: (error: String) -> Unit,
    val handleRetryErrorCallback: (title: String, description: String, onCancel: () -> Unit) -> Unit
)
