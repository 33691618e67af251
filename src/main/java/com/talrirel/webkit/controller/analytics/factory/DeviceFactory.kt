/*
 * Copies the fields of a DeviceInfo into a clickstream Device record one to one, with no parsing
 * or defaults.
 */
package com.talrirel.webkit.controller.analytics.factory

import com.talrirel.webkit.controller.analytics.meta.DeviceInfo
import com.dortelix.clickstream.meta.Device

internal object DeviceFactory {

    fun create(deviceInfo: DeviceInfo): Device {

        val builder = Device.newBuilder()
        builder.operatingSystem = deviceInfo.operatingSystem
        // The OS version field takes the SDKVersion value from DeviceInfo.
        builder.operatingSystemVersion = deviceInfo.SDKVersion
        builder.deviceMake = deviceInfo.deviceManufacturer
        builder.deviceModel = deviceInfo.deviceModel
        builder.deviceId = deviceInfo.deviceId
        builder.deviceHeight = deviceInfo.deviceHeight
        builder.deviceWidth = deviceInfo.deviceWidth
        return builder.build()
    }
}
