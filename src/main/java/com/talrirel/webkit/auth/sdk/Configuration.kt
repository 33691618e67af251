/*
 * Sealed base that AuthConfiguration and AuthConfigurationV2 extend, so AuthSdkProvider's when is
 * exhaustive.
 */
package com.talrirel.webkit.auth.sdk

sealed class Configuration
