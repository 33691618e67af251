/*
 * Constant display strings for benchmark step labels, kept in one place so callers share identical
 * spellings; a CSV row carries the text, not the constant name.
 */
package com.talrirel.webkit.benchmark

object BenchmarkLabels {
    const val LOAD_URL = "Load Url"
    const val SDK = "SDK"
    const val WEBVIEW_SETUP = "Webview Setup"
    const val MAIN_FRAME_LOAD = "Main Frame Load"
    const val SET_DEPENDENCIES = "Set Dependencies"
    const val AUTH_API = "Auth API"
    const val USER_PROFILE_API = "UserProfile API"
    /**
     * Same text as BenchmarkSections.FEATURE_LAUNCH.
     */
    const val FEATURE_LAUNCH = "Feature Launch"
    const val REGISTRY = "Registry"
    const val VALIDATION = "Validation"
    const val CONTROLLER = "Controller"
    const val VIEW = "View"
}
