/*
 * Copies each DeviceInfo field unchanged into a newly built Device message, using one builder
 * setter per field.
 */
package unnamed

import com.dortelix.clickstream.meta.Device

object DeviceMapper {
    fun toDevice(info: DeviceInfo): Device {
        // The setters are chained on one builder, and build() returns the finished Device.
        return Device.newBuilder()
            .setOperatingSystem(info.operatingSystem)
            .setOperatingSystemVersion(info.operatingSystemVersion)
            .setDeviceMake(info.deviceMake)
            .setDeviceModel(info.deviceModel)
            .setDeviceId(info.deviceId)
            .setDeviceHeight(info.deviceHeight)
            .setDeviceWidth(info.deviceWidth)
            .build()
    }
}
