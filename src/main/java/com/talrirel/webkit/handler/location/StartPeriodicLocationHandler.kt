/*
 * Starts periodic location updates for a web request and streams each fix back as an event. handle
 * checks location services and asks for permission if none is held. It then fills defaults for
 * zero or negative settings and hands onLocationChanged to the shared LocationHolder, answering at
 * once. Each fix becomes a PeriodicLocationEventResponse sent through the callback stored by
 * setupEventCallback; without that callback, fixes are dropped. setupEventCallback also reads
 * LocationHolder's state to refuse a second session while this handler owns one.
 */
package com.talrirel.webkit.handler.location

import android.app.Activity
import android.location.Location
import com.google.gson.JsonElement
import com.google.protobuf.MessageLite
import com.talrirel.webkit.definitions.constants.GPLocationEvent
import com.talrirel.webkit.definitions.constants.GPLocationMethod
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gplocation.PeriodicLocationEventResponse
import com.talrirel.webkit.definitions.gplocation.StartPeriodicLocationRequest
import com.talrirel.webkit.definitions.gplocation.StartPeriodicLocationResponse
import com.talrirel.webkit.handler.core.GoPayWebkitAsyncEventHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

class StartPeriodicLocationHandler :
    GoPayWebkitHandler<StartPeriodicLocationRequest, StartPeriodicLocationResponse>,
    GoPayWebkitAsyncEventHandler<PeriodicLocationEventResponse, MessageLite> {
    /**
     * Receives the event payload, the event name and a third argument, which is always null in
     * this file.
     */
    private var eventCallback: ((PeriodicLocationEventResponse?, String?, MessageLite?) -> Unit)? = null
    override fun className(): GoPayWebkit {
        return GoPayWebkit.GP_LOCATION
    }

    override fun methodName(): String {
        return GPLocationMethod.START_PERIODIC_LOCATION.toValue()
    }

    override fun setupEventCallback(
        request: NativeRequest,
        callback: ((PeriodicLocationEventResponse?, String?, MessageLite?) -> Unit)?
    ) {
        // A session is registered in the holder but this handler has no callback for it,
        // so the stale state is cleared before starting fresh
        if (LocationHolder.locationCallback != null && eventCallback == null) {
            LocationHolder.fusedLocationClient?.removeLocationUpdates(LocationHolder.locationCallback!!)
            LocationHolder.locationCallback = null
            LocationHolder.lastLocationListener = null
            LocationHolder.fusedLocationClient = null
        }

        // Cannot start another session while this handler owns the active one
        if (LocationHolder.locationCallback != null) {
            // Example: a first call finds the holder empty and stores its callback; a second call
            // while the session runs finds both set, skips the cleanup and fails here.
            throw LocationErrorType.LOCATION_FETCH_FAILED_ERROR.createPeriodicLocationError(
                "LOCATION_PERIODIC_ALREADY_RUNNING",
                "A location periodic session is already active."
            )
        }

        eventCallback = callback
    }

    /**
     * Accuracy is truncated to whole meters, so 7.9 becomes 7; time is the fix's own timestamp in
     * milliseconds since the epoch, not the time of delivery.
     */
    fun onLocationChanged(location: Location){
        PeriodicLocationEventResponse.newBuilder()
            .setLongitude(location.longitude)
            .setLatitude(location.latitude)
            .setAccuracy(location.accuracy.toInt())
            .setTime(location.time)
            .build().apply {
                eventCallback?.invoke(
                    this,
                    GPLocationEvent.GP_LOCATION_EVENT_PERIODIC_LOCATION.toValue(),
                    null
                )
            }
    }

    /**
     * Params are parsed to a generic JsonElement first, then mapped and cast to the request type.
     */
    override fun decodeRequest(request: NativeRequest): StartPeriodicLocationRequest {
        return gson.fromJson(request.params, JsonElement::class.java)
            .fromJsonElement(StartPeriodicLocationRequest::class.java) as StartPeriodicLocationRequest
    }

    override suspend fun handle(
        activity: Activity,
        request: StartPeriodicLocationRequest
    ): StartPeriodicLocationResponse {
        val enableHighAccuracy = request.enableHighAccuracy

        // Checked before permission, so the user is never asked for permission while location
        // services are off.
        if (!LocationUtils.isGPSEnabled(activity)) {
            throw LocationErrorType.LOCATION_FETCH_FAILED_ERROR.createPeriodicLocationError(
                "GPS_DISABLED",
                "Location services are disabled. Please enable GPS."
            )
        }
        // Any existing grant skips the dialog, even a coarse-only grant when high accuracy is
        // requested; the accuracy flag only chooses which permissions a new dialog asks for.
        if (!LocationUtils.isPermissionGranted(activity)) {
            val granted = LocationUtils.requestLocationPermissions(activity, enableHighAccuracy)
            if (!granted) {
                throw LocationErrorType.LOCATION_FETCH_FAILED_ERROR.createPeriodicLocationError(
                    "PERMISSION_DENIED",
                    "Location permission was denied by the user."
                )
            }
        }

        // The FusedLocationProviderClient is created from the application context
        val context = activity.applicationContext

        // Zero or negative values fall back to defaults: intervalMillis 0 gives 5000 ms, and
        // minUpdateInMeters -1 gives 2 m.
        val interval = if (request.intervalMillis > 0) request.intervalMillis else 5000L
        val minUpdatedInterval = if (request.minimumUpdateIntervalMillis > 0) request.minimumUpdateIntervalMillis else 5000L
        val smallestDisplacement = if (request.minUpdateInMeters > 0f) request.minUpdateInMeters else 2f
        val waitForAccurateLocation = request.waitForAccurateLocation

        // The bound reference ties fixes to this handler instance; handle returns after this call
        // without waiting for a first fix.
        LocationHolder.startLocationUpdates(
            context,
            enableHighAccuracy,
            interval,
            minUpdatedInterval,
            smallestDisplacement,
            waitForAccurateLocation,
            ::onLocationChanged
        )

        return StartPeriodicLocationResponse.newBuilder()
            .setMsg("Location periodic updates started")
            .build()
    }

    /**
     * Every location failure here shares the LOCATION_ERROR type and the failed ret value; only
     * the code and message vary.
     */
    private fun LocationErrorType.createPeriodicLocationError(code: String, message: String): WebkitError {
        return WebkitError(
            code = code,
            message = message,
            type = "LOCATION_ERROR",
            ret = GPWebkitConstants.GP_FAILED.toValue()
        )
    }
}
