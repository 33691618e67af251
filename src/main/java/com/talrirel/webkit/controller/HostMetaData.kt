/*
 * Host app details: a required user identifier, plus optional data, referrer, theme mode and
 * flags.
 */
package com.talrirel.webkit.controller

data class HostMetaData(
    val userIdentifier: String,
    val additionalData: Map<String, Any>?,
    val referrer: Referrer? = null,
    val appThemeMode: String? = null,
    val hostFlags: Map<String, String>? = null
)
