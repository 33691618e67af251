/*
 * Decodes the raw params of a GP_CONTACTS sync-contacts request into a SyncContactsRequest and
 * hands it to the contacts delegate, returning the delegate's response as the handler's result.
 */
package com.talrirel.webkit.handler.contacts

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPContactsMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsRequest
import com.talrirel.webkit.definitions.gpcontacts.SyncContactsResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.ContactsDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

/**
 * Handles the GP_CONTACTS sync-contacts method — forwards to [ContactsDelegate.syncContacts].
 * Exceptions from the delegate propagate unchanged.
 */
class ContactSyncHandler(
    private val contactsDelegate: ContactsDelegate,
) : GoPayWebkitHandler<SyncContactsRequest, SyncContactsResponse> {

    /**
     * Together with methodName, this pairs the handler with the GP_CONTACTS class and its
     * sync-contacts method.
     */
    override fun className(): GoPayWebkit = GoPayWebkit.GP_CONTACTS

    override fun methodName(): String = GPContactsMethod.SYNC_CONTACTS.toValue()

    /**
     * Params go through a generic JsonElement before fromJsonElement maps them to the target
     * class; the cast throws ClassCastException if that mapping returns anything else.
     */
    override fun decodeRequest(request: NativeRequest): SyncContactsRequest =
        fromJsonElement(
            gson.fromJson(request.params, JsonElement::class.java),
            SyncContactsRequest::class.java,
        ) as SyncContactsRequest

    override suspend fun handle(activity: Activity, request: SyncContactsRequest): SyncContactsResponse {
        // The delegate's response is returned without any wrapping or conversion.
        return contactsDelegate.syncContacts(request)
    }
}
