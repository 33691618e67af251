package com.talrirel.webkit.handler.core.delegate

/**
 * Provider interface for supplying configuration data.
 */
interface ConfigDataProvider {
    /**
     * Returns the configuration data as a string.
     */
    suspend fun getConfig(): String
}
