/*
 * Serves the auth call for common headers. decodeRequest parses the call's params string with the
 * shared gson into a JsonElement, and fromJsonElement maps that to a CommonHeadersRequest. handle
 * passes that decoded request to the AuthDelegate and returns its CommonHeadersResponse as is.
 * decodeRequest must run first, because handle needs the typed request it produces.
 */
package com.talrirel.webkit.handler.auth

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPAuthMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest
import com.talrirel.webkit.definitions.gpauth.CommonHeadersResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AuthDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class CommonHeadersAuthHandler(private val authDelegate: AuthDelegate) : GoPayWebkitHandler<CommonHeadersRequest, CommonHeadersResponse> {
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_AUTH
    }

    override fun methodName(): String {
        return GPAuthMethod.COMMON_HEADERS.toValue()
    }

    override fun decodeRequest(request: NativeRequest): CommonHeadersRequest {
        val jsonObject = gson.fromJson(request.params, JsonElement::class.java)
        // The cast relies on fromJsonElement returning a CommonHeadersRequest for this class
        // argument; any other type would throw ClassCastException here.
        return fromJsonElement(jsonObject, CommonHeadersRequest::class.java) as CommonHeadersRequest
    }

    override suspend fun handle(activity: Activity, request: CommonHeadersRequest): CommonHeadersResponse {
        // The whole request goes to the delegate, so this handler itself sets no header values.
        return authDelegate.getCommonHeaders(request)
    }
}
