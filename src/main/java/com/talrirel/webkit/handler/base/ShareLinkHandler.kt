/*
 * Connects the page's GPBase share-link call to the host. className and methodName name the call
 * this handler answers. decodeRequest turns the JSON params into a ShareLinkRequest. handle passes
 * that request and the current activity to the delegate and returns the delegate's
 * ShareLinkResponse unchanged.
 */
package com.talrirel.webkit.handler.base

import android.app.Activity
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPBaseMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpbase.ShareLinkRequest
import com.talrirel.webkit.definitions.gpbase.ShareLinkResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.GPHandlerDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

/**
 * GPBase.shareLink: the host builds and shares the link; its answer goes back to the page.
 */
class ShareLinkHandler(private val delegate: GPHandlerDelegate) : GoPayWebkitHandler<ShareLinkRequest, ShareLinkResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_BASE

    override fun methodName(): String = GPBaseMethod.SHARE_LINK.toValue()

    /**
     * The params are parsed to a JsonElement first and then built through ProtoJson's reflective
     * builder, so keys that ShareLinkRequest does not declare are dropped.
     */
    override fun decodeRequest(request: NativeRequest): ShareLinkRequest =
        gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(ShareLinkRequest::class.java) as ShareLinkRequest

    override suspend fun handle(activity: Activity, request: ShareLinkRequest): ShareLinkResponse =
        delegate.shareLink(activity, request)
}
