package com.talrirel.webkit.launcher

import android.app.Activity

/**
 * Entry points for opening features or plain URLs in a web container, plus pre-caching and loader
 * decisions.
 */
interface Launcher {
    fun launchFeature(featureId: String, params: Map<String, Any?>)
    /**
     * Launch a feature with authentication tokens
     * @param featureId The feature identifier to launch
     * @param params Additional parameters for the feature
     * @param userId The user identifier
     * @param accessToken The access token for authentication
     * @param refreshToken The refresh token for authentication
     */
    fun launchFeature(featureId: String, params: Map<String, Any?>, token: String, userId: String, accessToken: String, refreshToken: String, launcherFromApiUrl: Boolean)
    /**
     * Loads any URL, subject to the configured domain and JavaScript rules.
     */
    fun launchWebUrl(url: String)
    fun preCacheFeature(activity: Activity, featureId: String)
    fun shouldShowLoader(featureId: String): Boolean
}
