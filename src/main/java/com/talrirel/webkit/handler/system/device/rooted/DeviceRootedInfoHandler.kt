/*
 * Answers the GP_SYSTEM get-rooted-device-info call by passing it straight to the injected
 * DeviceInfoRootedDelegate and returning that result unchanged as the response. The call takes no
 * parameters, so decoding produces Unit.
 */
package com.talrirel.webkit.handler.system.device.rooted

import android.app.Activity

import com.talrirel.webkit.definitions.constants.GPSystemMethod
import com.talrirel.webkit.definitions.constants.GoPayWebkit
import com.talrirel.webkit.definitions.core.NativeRequest
import com.talrirel.webkit.definitions.gpsystem.GetRootedDeviceInfoResponse
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.DeviceInfoRootedDelegate

class DeviceRootedInfoHandler(
    private val delegate: DeviceInfoRootedDelegate
) : GoPayWebkitHandler<Unit, GetRootedDeviceInfoResponse> {
    override fun className(): GoPayWebkit = GoPayWebkit.GP_SYSTEM
    override fun methodName(): String = GPSystemMethod.GET_ROOTED_DEVICE_INFO.toValue()

    /**
     * Nothing is read from the request, and the resulting Unit is what handle receives.
     */
    override fun decodeRequest(request: NativeRequest) {}

    override suspend fun handle(activity: Activity, unit: Unit): GetRootedDeviceInfoResponse {
        return delegate.getRootedDeviceInfo()
    }
}
