/*
 * Serves the event-tracking call of the GP_ANALYTICS class. Params are decoded into a
 * TrackEventRequest and then checked, in order, for a non-empty event name and for a metadata map
 * that is not empty when present. A failed check throws a WebkitError marked as a missing
 * parameter before anything is routed. Valid requests go to the router together with a callback.
 * That callback is the only place the delegate's mini-app analytics call is made, so the event
 * reaches the delegate only if the router invokes it.
 */
package com.talrirel.webkit.handler.analytics

import android.app.Activity

import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPAnalyticsMethod
import com.talrirel.webkit.definitions.constants.GPErrorMessages
import com.talrirel.webkit.definitions.constants.GPErrorTypes
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpanalytics.TrackEventRequest
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.AnalyticsDelegate
import com.talrirel.webkit.handler.core.delegate.TrackEventRouter
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

import java.lang.reflect.InvocationTargetException

/**
 * Handler for the GP analytics track event method.
 * Validates the request and routes it through the TrackEventRouter,
 * which hands it on to the analytics delegate.
 */
class TrackEventHandler(
    private val router: TrackEventRouter,
    private val delegate: AnalyticsDelegate
) : GoPayWebkitHandler<TrackEventRequest, Unit> {

    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_ANALYTICS
    }

    override fun methodName(): String {
        return GPAnalyticsMethod.TRACK_EVENT.toValue()
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun decodeRequest(request: NativeRequest): TrackEventRequest {
        // This uses the same two-step decode as the binary-event handler: a generic JSON tree
        // first, then the typed mapping.
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(TrackEventRequest::class.java) as TrackEventRequest
    }

    @Throws(WebkitError::class)
    override suspend fun handle(activity: Activity, request: TrackEventRequest) {
        // The event name is checked before the metadata, so a request failing both checks reports
        // only the eventName error.
        if (checkPreRequisites(request)) {
            throw getWebkitErrorForEmptyField("eventName field")
        }
        if (checkPreRequisitesForMetaData(request)) {
            throw getWebkitErrorForEmptyField("metaData field")
        }

        // Route the event through the TrackEventRouter
        router.routeTrackEvent(request) { trackEventRequest ->
            delegate.trackMiniAppsAnalytics(trackEventRequest)
        }
    }

    /**
     * A true result means invalid. A null eventName or "" both return true and cause a throw.
     */
    private fun checkPreRequisites(request: TrackEventRequest): Boolean {
        return request.eventName == null || request.eventName!!.isEmpty()
    }

    /**
     * A true result also means invalid here. A request with no metaDataMap passes, but a map
     * present with zero entries fails.
     */
    private fun checkPreRequisitesForMetaData(request: TrackEventRequest): Boolean {
        return if (request.metaDataMap != null) {
            request.metaDataMap!!.isEmpty()
        } else false
    }

    /**
     * Puts MISSING_PARAM in the first and third argument slots, null in the fourth and
     * GP_PARAM_ERR last. The message is built by formatting the S_CAN_NOT_BE_EMPTY template with
     * the field label, for example "eventName field".
     */
    private fun getWebkitErrorForEmptyField(field: String): WebkitError {
        return WebkitError(
            GPErrorTypes.MISSING_PARAM.toValue(),
            String.format(GPErrorMessages.S_CAN_NOT_BE_EMPTY.toValue(), field),
            GPErrorTypes.MISSING_PARAM.toValue(),
            null,
            GPWebkitConstants.GP_PARAM_ERR.toValue()
        )
    }
}
