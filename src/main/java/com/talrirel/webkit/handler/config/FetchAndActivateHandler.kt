package com.talrirel.webkit.handler.config

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPConfigMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateRequest
import com.talrirel.webkit.definitions.gpconfig.FetchAndActivateResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.ConfigDelegate
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

/**
 * Handles the GP_CONFIG fetch-and-activate method by forwarding it to
 * [ConfigDelegate.fetchAndActivate]. Delegate failures are wrapped in a [WebkitError].
 */
class FetchAndActivateHandler(
    private val configDelegate: ConfigDelegate
) : GoPayWebkitHandler<FetchAndActivateRequest, FetchAndActivateResponse> {

    override fun className(): GoPayWebkit = GoPayWebkit.GP_CONFIG

    override fun methodName(): String = GPConfigMethod.FETCH_AND_ACTIVATE.toValue()

    /**
     * Params are parsed to a JsonElement first, then mapped to FetchAndActivateRequest; the cast
     * assumes fromJsonElement returns that class for the given type.
     */
    override fun decodeRequest(request: NativeRequest): FetchAndActivateRequest =
        fromJsonElement(
            gson.fromJson(request.params, JsonElement::class.java),
            FetchAndActivateRequest::class.java
        ) as FetchAndActivateRequest

    /**
     * Any Exception from the delegate, including a coroutine CancellationException, is caught here
     * and rethrown as a WebkitError.
     */
    override suspend fun handle(activity: Activity, request: FetchAndActivateRequest): FetchAndActivateResponse {
        return try {
            configDelegate.fetchAndActivate(request)
        } catch (e: Exception) {
            // The code and type are fixed for every delegate failure; only the message
            // varies, falling back to a default when the cause has none.
            throw WebkitError(
                code = "CONFIG_FETCH_ACTIVATE_FAILED",
                message = e.message ?: "Failed to fetch and activate config",
                type = "DELEGATE_ERROR",
            )
        }
    }
}
