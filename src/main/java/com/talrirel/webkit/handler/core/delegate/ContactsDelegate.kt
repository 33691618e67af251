/*
 * Declares the suspend call a host implements to sync contacts from a SyncContactsRequest,
 * declaring WebkitError for Java callers.
 */
package com.talrirel.webkit.handler.core.delegate

import com.talrirel.webkit.definitions.gpcontacts.SyncContactsRequest
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsResponse
import com.talrirel.webkit.handler.core.error.WebkitError

interface ContactsDelegate {
    @Throws(WebkitError::class)
    suspend fun syncContacts(request: SyncContactsRequest): SyncContactsResponse
}
