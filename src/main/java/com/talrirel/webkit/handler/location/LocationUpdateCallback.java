/*
 * Receives fused-location results and passes the newest fix to the listener held in
 * LocationHolder, reading it on every call so a restart with a new listener takes effect at once.
 */
package com.talrirel.webkit.handler.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationUpdateCallback extends LocationCallback {

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Location lastLocation = locationResult.getLastLocation();
        // Results with no last location are dropped, and nothing is sent once stopLocationUpdates
        // has cleared the listener.
        if (lastLocation == null) {
            return;
        }

        Function1<? super Location, Unit> listener = LocationHolder.lastLocationListener;
        if (listener != null) {
            listener.invoke(lastLocation);
        }
    }
}
