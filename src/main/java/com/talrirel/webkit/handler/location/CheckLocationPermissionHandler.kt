/*
 * Answers the GP_LOCATION check-permission call with a result code only. It reads no parameters,
 * so decodeRequest yields Unit, and handle inspects device state through LocationUtils and wraps
 * the chosen code in a CheckPermissionResponse.
 */
package com.talrirel.webkit.handler.location

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPLocationMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.constants.LocationPermissionResultCodes
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gplocation.CheckPermissionResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler

internal class CheckLocationPermissionHandler : GoPayWebkitHandler<Unit, CheckPermissionResponse> {

    override fun className(): GoPayWebkit = GoPayWebkit.GP_LOCATION

    override fun methodName(): String = GPLocationMethod.CHECK_PERMISSION.toValue()

    override fun decodeRequest(request: NativeRequest) {}

    override suspend fun handle(activity: Activity, request: Unit): CheckPermissionResponse {
        val locationUtils = LocationUtils

        // Permission is tested before GPS, so a device with no permission and GPS off reports
        // PERMISSION_DENIED. PERMISSION_GRANTED is returned only when both checks pass.
        val checkCode = when {
            !locationUtils.isPermissionGranted(activity) -> LocationPermissionResultCodes.PERMISSION_DENIED
            !locationUtils.isGPSEnabled(activity) -> LocationPermissionResultCodes.GPS_DISABLED
            else -> LocationPermissionResultCodes.PERMISSION_GRANTED
        }

        return CheckPermissionResponse.newBuilder().setCode(checkCode.toValue()).build()
    }
}
