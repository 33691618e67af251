/*
 * Keeps one fused-location update session in static fields and forwards each fix to a Kotlin
 * listener. startLocationUpdates builds a LocationRequest from the caller's accuracy, interval and
 * distance settings, stores the client, a fresh LocationUpdateCallback and the listener, then
 * registers on the main looper. LocationUpdateCallback reads the listener back from
 * lastLocationListener on each result. stopLocationUpdates unregisters and clears all three
 * fields, so the next start begins from empty state.
 */
package com.talrirel.webkit.handler.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LocationHolder {

    /**
     * Starts the one periodic session, replacing any running one; each update goes to listener.
     */
    @SuppressLint("MissingPermission")
    public static void startLocationUpdates(Context context, boolean enableHighAccuracy, long updateIntervalMillis,
                                            long minUpdateIntervalMillis, float minUpdateDistanceMeters,
                                            boolean waitForAccurateLocation, Function1<? super Location, Unit> listener) {
        // Clearing the old session first keeps a single registered callback; otherwise the earlier
        // one would stay registered and, since it reads the shared listener field, would also
        // deliver updates to the new listener.
        stopLocationUpdates();
        // enableHighAccuracy picks high-accuracy priority, otherwise balanced power;
        // updateIntervalMillis is the desired period and minUpdateIntervalMillis the fastest
        // allowed.
        LocationRequest request = new LocationRequest.Builder(enableHighAccuracy
                ? Priority.PRIORITY_HIGH_ACCURACY : Priority.PRIORITY_BALANCED_POWER_ACCURACY, updateIntervalMillis)
                .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
                .setMinUpdateDistanceMeters(minUpdateDistanceMeters)
                .setWaitForAccurateLocation(waitForAccurateLocation)
                .build();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new LocationUpdateCallback();
        lastLocationListener = listener;
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    /**
     * Touches the client only when a session exists, but always nulls all three fields.
     */
    public static void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        fusedLocationClient = null;
        locationCallback = null;
        lastLocationListener = null;
    }

    public static FusedLocationProviderClient fusedLocationClient;

    public static LocationUpdateCallback locationCallback;

    public static Function1<? super Location, Unit> lastLocationListener;
}
