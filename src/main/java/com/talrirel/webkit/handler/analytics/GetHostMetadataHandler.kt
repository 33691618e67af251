/*
 * Answers the host-metadata call of the GP_ANALYTICS class with no input from the web side.
 * className and methodName identify the call it serves. decodeRequest produces nothing, so handle
 * receives Unit and just forwards the delegate's answer.
 */
package com.talrirel.webkit.handler.analytics

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPAnalyticsMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AnalyticsDelegate

/**
 * Handler for the GP analytics host metadata method.
 * Returns the host metadata supplied by the analytics delegate.
 */
class GetHostMetadataHandler(
    private val delegate: AnalyticsDelegate
) : GoPayWebkitHandler<Unit, GetHostMetadataResponse> {

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_ANALYTICS
    }

    override fun methodName(): String {
        return GPAnalyticsMethod.GET_HOST_METADATA.toValue()
    }

    /**
     * The request's params are never read, so any params sent with this method are ignored.
     */
    override fun decodeRequest(request: NativeRequest) {
        // No parameters needed
    }

    /**
     * The delegate's result is returned as the response unchanged, with no checks on it.
     */
    override suspend fun handle(activity: Activity, request: Unit): GetHostMetadataResponse {
        return delegate.getHostMetadata()
    }
}
