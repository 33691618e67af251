/*
 * Serves the binary-event tracking call of the GP_ANALYTICS class. decodeRequest turns the raw
 * params into a TrackBinaryEventRequest, and handle passes that typed value to the analytics
 * delegate. handle returns Unit, so the caller gets no data back. Failures in decoding propagate
 * to the caller as the declared exceptions.
 */
package com.talrirel.webkit.handler.analytics

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPAnalyticsMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpanalytics.TrackBinaryEventRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AnalyticsDelegate
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

import java.lang.reflect.InvocationTargetException

/**
 * Handler for the GP analytics binary event tracking method.
 * Passes the decoded binary event to the analytics delegate.
 */
class TrackBinaryEventHandler(
    private val delegate: AnalyticsDelegate
) : GoPayWebkitHandler<TrackBinaryEventRequest, Unit> {

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_ANALYTICS
    }

    override fun methodName(): String {
        return GPAnalyticsMethod.TRACK_BINARY_EVENT.toValue()
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun decodeRequest(request: NativeRequest): TrackBinaryEventRequest {
        // Params are first parsed into a generic JsonElement and then mapped onto
        // TrackBinaryEventRequest by the fromJsonElement extension. The cast throws
        // ClassCastException if that mapping yields another type.
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(TrackBinaryEventRequest::class.java) as TrackBinaryEventRequest
    }

    override suspend fun handle(activity: Activity, request: TrackBinaryEventRequest) {
        delegate.trackBinaryEvent(request)
    }
}
