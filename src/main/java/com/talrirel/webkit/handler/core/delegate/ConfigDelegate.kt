/*
 * Declares the single suspend call a host implements to fetch and activate configuration,
 * declaring WebkitError through @Throws.
 */
package com.talrirel.webkit.handler.core.delegate

import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateRequest
import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateResponse
import com.talrirel.webkit.handler.core.error.WebkitError

interface ConfigDelegate {
    @Throws(WebkitError::class)
    suspend fun fetchAndActivate(request: FetchAndActivateRequest): FetchAndActivateResponse
}
