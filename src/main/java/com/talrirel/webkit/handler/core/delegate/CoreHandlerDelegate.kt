package com.talrirel.webkit.handler.core.delegate

/// Protocol defining the core functionalities for bridge operations
interface CoreHandlerDelegate {
    /**
     * Suspending, so the caller waits until the close has been handled.
     */
    suspend fun closeWebApp()

    /**
     * Returns the local path to the custom fonts directory.
     */
    fun getCustomFontsPath(): String

    suspend fun launchFeatureAfterAuthentication()
}
