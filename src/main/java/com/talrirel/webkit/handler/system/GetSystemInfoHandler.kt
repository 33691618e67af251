package com.talrirel.webkit.handler.system

import android.app.Activity
import android.content.Context

import com.talrirel.webkit.definitions.constants.GPSystemMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpsystem.GetSystemInfoResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.WarmUpCapable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


/**
 * Handler for retrieving device system information.
 * 
 * The collected information is cached after the first successful lookup.
 */
class GetSystemInfoHandler : GoPayWebkitHandler<Unit, GetSystemInfoResponse>, WarmUpCapable {

    override fun className(): GoPayWebkit = GoPayWebkit.GP_SYSTEM

    override fun methodName(): String = GPSystemMethod.GET_SYSTEM_INFO.toValue()

    /**
     * Takes no parameters, so the request is ignored and decodes to Unit.
     */
    override fun decodeRequest(request: NativeRequest) { }

    override suspend fun handle(activity: Activity, request: Unit): GetSystemInfoResponse {
        // A cached response is returned as is, so values stay fixed for the process once first
        // fetched.
        SystemInfoCache.cachedSystemInfo?.let { return it }

        // Uses the application context so the lookup does not hold the calling Activity.
        val response = DeviceInfoUtils.getDeviceInfo(activity.applicationContext)
        SystemInfoCache.cachedSystemInfo = response
        return response
    }

    /**
     * Warms up the device info cache by pre-fetching device data.
     */
    override suspend fun warmUp(context: Context) {
        // Runs the pre-fetch on the IO dispatcher, keeping it off the caller's context.
        withContext(Dispatchers.IO) {
            DeviceInfoUtils.warmUpCache(context.applicationContext)
        }
    }
}
