/*
 * Carries an ApiCredential, SDK client id and IdentityAuthMode; choosing it makes AuthSdkProvider
 * also require a launch-URL callback and an AuthSdkCallback.
 */
package com.talrirel.webkit.auth.sdk

import com.talrirel.webkit.handler.core.data.ApiCredential
import com.talrirel.webkit.handler.core.data.IdentityAuthMode

data class AuthConfigurationV2(
    val apiCredential: ApiCredential,
    val sdkClientId: String,
    val identityAuthMode: IdentityAuthMode
) : Configuration()
