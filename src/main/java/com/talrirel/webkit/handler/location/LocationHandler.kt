/*
 * Serves the GP_LOCATION get-location call: decodeRequest turns the JSON params into a
 * GetLocationRequest, and handle checks GPS, then permission (asking for it if missing), before
 * fetching one position from the fused location provider. handle stores the client in
 * fusedLocationClient, which getCurrentLocation then reads, so getCurrentLocation depends on
 * handle having set it first. Every failure is raised as a WebkitError built by
 * createLocationError, carrying the LOCATION_ERROR type and the GP_FAILED return value.
 */
package com.talrirel.webkit.handler.location

import android.app.Activity
import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonElement
import com.talrirel.webkit.definitions.constants.GPLocationMethod
import com.talrirel.webkit.definitions.constants.GPWebkitConstants
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gplocation.Coords
import com.talrirel.webkit.definitions.gplocation.GetLocationRequest
import com.talrirel.webkit.definitions.gplocation.GetLocationResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.error.WebkitError
import com.talrirel.webkit.handler.core.extensions.fromJsonElement
import com.talrirel.webkit.handler.core.extensions.gson

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class LocationHandler : GoPayWebkitHandler<GetLocationRequest, GetLocationResponse> {
    /**
     * Reassigned from the given activity on each handle call, null before the first call, and
     * shared by later calls on the same instance.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    override fun className(): GoPayWebkit = GoPayWebkit.GP_LOCATION

    override fun methodName(): String = GPLocationMethod.GET_LOCATION.toValue()

    override fun decodeRequest(request: NativeRequest): GetLocationRequest {
        // Params are first parsed into a generic JsonElement, then mapped onto GetLocationRequest
        // through the fromJsonElement extension.
        val jsonElement = gson.fromJson(request.params, JsonElement::class.java)
        return jsonElement.fromJsonElement(GetLocationRequest::class.java) as GetLocationRequest
    }

    override suspend fun handle(
        activity: Activity,
        request: GetLocationRequest
    ): GetLocationResponse {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        val enableHighAccuracy = request.enableHighAccuracy
        val locationUtils = LocationUtils
        // Check GPS status
        if (!locationUtils.isGPSEnabled(activity)) {
            // GPS is checked before permission, so with GPS off the user is never prompted for
            // permission.
            throw createLocationError(
                "GPS_DISABLED",
                "Location services are disabled. Please enable GPS."
            )
        }
        // Check and request permissions if needed
        if (!locationUtils.isPermissionGranted(activity)) {
            // Suspends for the permission request with enableHighAccuracy passed along; a false
            // result ends the call with PERMISSION_DENIED.
            val locationRequestResult =
                locationUtils.requestLocationPermissions(activity, enableHighAccuracy)
            if (!locationRequestResult) {
                throw createLocationError(
                    "PERMISSION_DENIED",
                    "Location permission was denied by the user."
                )
            }
        }
        // Dispatch location and return the location data
        return getCurrentLocation(enableHighAccuracy)
    }

    private suspend fun getCurrentLocation(
        enableHighAccuracy: Boolean,
    ): GetLocationResponse {
        // True maps to PRIORITY_HIGH_ACCURACY and false to balanced power accuracy; the same
        // priority drives both the one-shot fetch and the follow-up update request.
        val priority = if (enableHighAccuracy) {
            LocationRequest.PRIORITY_HIGH_ACCURACY
        } else {
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        // Fails with CLIENT_ERROR if handle has not yet set the client.
        val client = fusedLocationClient
            ?: throw createLocationError(
                "CLIENT_ERROR",
                "Location client not initialized",
            )
        // Suspends until a listener resumes the continuation; the isActive checks stop the
        // one-shot result and the update callback from resuming it twice. A failed task resumes
        // with LOCATION_FETCH_FAILED_ERROR, whose message is the type's description followed
        // directly by the exception message.
        val location = suspendCancellableCoroutine<Location> { continuation ->
            client.getCurrentLocation(priority, null)
                .addOnSuccessListener { location: Location? ->
                    if (continuation.isActive) {
                        if (location != null) {
                            continuation.resume(location)
                        } else {
                            continuation.resumeWithException(
                                createLocationError(
                                    "LOCATION_NULL",
                                    "Unable to determine current location"
                                )
                            )
                        }
                    }

                    // After the one-shot result arrives, whether or not it resumed the
                    // continuation, updates are also requested at a 10 s interval. The callback
                    // resumes only if the continuation is still active, and it removes itself
                    // after its first delivery.
                    val locationRequest = buildLocationRequest(priority)
                    val locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            val last = locationResult.lastLocation
                            if (last != null && continuation.isActive) {
                                continuation.resume(last)
                            }
                            client.removeLocationUpdates(this)
                        }
                    }

                    client.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        null
                    )

                    // Cancelling the coroutine removes the update callback so updates stop
                    // arriving.
                    continuation.invokeOnCancellation {
                        client.removeLocationUpdates(locationCallback)
                    }
                }
                .addOnFailureListener { e ->
                    continuation.resumeWithException(
                        createLocationError(
                            LocationErrorType.LOCATION_FETCH_FAILED_ERROR.code(),
                            LocationErrorType.LOCATION_FETCH_FAILED_ERROR.description() + e.message,
                        )
                    )
                }
        }
        // Reached only with a non-null Location.
        return buildLocationResponse(location)
    }

    private fun buildLocationRequest(priority: Int): LocationRequest =
        LocationRequest.Builder(priority, 10000L)    // Interval: 10 seconds
            .setMinUpdateIntervalMillis(5000L) // Fastest interval: 5 seconds
            .build()

    /**
     * Copies time, latitude and longitude unchanged; accuracy is truncated to an Int, so 12.7 m
     * becomes 12.
     */
    private fun buildLocationResponse(
        location: Location,
    ): GetLocationResponse = GetLocationResponse.newBuilder()
        .setCoords(
            Coords.newBuilder()
                .setTime(location.time)
                .setAccuracy(location.accuracy.toInt())
                .setLatitude(location.latitude)
                .setLongitude(location.longitude)
        )
        .build()

    /**
     * All errors share the LOCATION_ERROR type and the GP_FAILED ret, differing only in code and
     * message.
     */
    private fun createLocationError(
        errorCode: String,
        errorMessage: String,
    ): WebkitError = WebkitError(
        errorCode,
        errorMessage,
        "LOCATION_ERROR",
        ret = GPWebkitConstants.GP_FAILED.toValue()
    )
}
