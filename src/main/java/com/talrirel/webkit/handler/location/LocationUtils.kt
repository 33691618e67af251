/*
 * Checks and requests location access: two synchronous queries report whether a location provider
 * is on and whether any location permission is held, and a suspending call shows the permission
 * dialog and resumes with the user's answer. The launcher that call registers is unregistered on
 * result, on cancellation or on launch failure, so a call leaves no registration behind.
 */
package com.talrirel.webkit.handler.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object LocationUtils {

    /**
     * Either provider counts, so GPS off with network on still returns true; false also when the
     * system service is missing or is not a LocationManager.
     */
    fun isGPSEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    /**
     * Either grant is enough, so an app holding only coarse access passes this check.
     */
    fun isPermissionGranted(context: Context): Boolean {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        return fine || coarse
    }

    suspend fun requestLocationPermissions(
        activity: Activity,
        isHighAccuracy: Boolean
    ): Boolean {
        // Only a ComponentActivity has the activity result registry needed here; any other
        // Activity gets false without a dialog.
        val activityOwner =
            activity as? ComponentActivity ?: return false
        return suspendCancellableCoroutine { continuation ->
            val locationPermissionsRequest = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            val locationPermissionsRequestFineLevel = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Declared before assignment so the result callback can unregister its own launcher.
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activityOwner.activityResultRegistry.register(
                "gopay_webkit_location_permission",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissionMap ->
                val isGranted = permissionMap.isNotEmpty() && permissionMap.values.all { it }
                launcher?.unregister()
                // Avoids resuming a continuation that was already cancelled.
                if (continuation.isActive) {
                    continuation.resume(isGranted)
                }
            }
            continuation.invokeOnCancellation {
                launcher!!.unregister()
            }
            try {
                if (isHighAccuracy) {
                    launcher.launch(locationPermissionsRequestFineLevel)
                }
                else {
                    launcher.launch(locationPermissionsRequest)
                }
            } catch (_: IllegalStateException) {
                launcher.unregister()
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }
        }
    }
}
