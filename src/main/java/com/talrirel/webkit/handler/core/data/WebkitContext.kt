/*
 * Read-only runtime state that handlers may consult: debug flag, delegate and auth availability,
 * environment scope, credentials, locale, theme and host flags.
 */
package com.talrirel.webkit.handler.core.data

/**
 * Runtime context of the container that handlers may read.
 */
interface WebkitContext {
    val isDebuggable: Boolean

    fun hasConsentDelegate(): Boolean

    fun hasAuthSupport(): Boolean

    fun environmentScope(): EnvironmentScope

    fun getApiCredential(): ApiCredential?

    fun getLocale(): String

    fun getAppThemeMode(): String

    fun getHostFlags(): Map<String, String>

    /**
     * UNKNOWN sits beside INTERNAL and EXTERNAL, so any match on the scope must handle it.
     */
    enum class EnvironmentScope {
        INTERNAL,
        EXTERNAL,
        UNKNOWN
    }
}
