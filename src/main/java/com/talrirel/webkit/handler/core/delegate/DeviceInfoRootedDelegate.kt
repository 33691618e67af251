/*
 * Declares the suspend call a host implements to report rooted-device info, declaring WebkitError
 * on failure.
 */
package com.talrirel.webkit.handler.core.delegate

import com.talrirel.webkit.definitions.gpsystem.GetRootedDeviceInfoResponse
import com.talrirel.webkit.handler.core.error.WebkitError

interface DeviceInfoRootedDelegate {
    @Throws(WebkitError::class)
    suspend fun getRootedDeviceInfo(): GetRootedDeviceInfoResponse
}
