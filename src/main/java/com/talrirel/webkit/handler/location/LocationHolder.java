package com.talrirel.webkit.handler.location;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static holder shared by all callers; only one client, callback and listener exist at a time.
 */
public abstract class LocationHolder {

    public static FusedLocationProviderClient fusedLocationClient;

    public static LocationUpdateCallback locationCallback;

    public static Function1<? super Location, Unit> lastLocationListener;
}
