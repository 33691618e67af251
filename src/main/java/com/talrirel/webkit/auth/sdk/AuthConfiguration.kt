/*
 * Carries a host token string and an ApiCredential into AuthSdkProvider's AuthConfiguration
 * branch.
 */
package com.talrirel.webkit.auth.sdk

import com.talrirel.webkit.handler.core.data.ApiCredential

data class AuthConfiguration(
    val hostGoIDToken: String,
    val apiCredential: ApiCredential
) : Configuration()
