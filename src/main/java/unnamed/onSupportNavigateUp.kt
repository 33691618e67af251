/*
 * Serves device readings to the collector by method. Each method forwards to one DeviceInfo call
 * and returns its value untyped as Any?. Readings that need a Context take it as an argument.
 */
package unnamed

import android.app.Activity
import android.content.Context

/** The device readings that the device info collector asks for by key, taken from [DeviceInfo]. */
class onSupportNavigateUp(activity: Activity) {
    /**
     * Kept from the activity. No method here reads it: each one uses the context it is given.
     */
    val asInterface: Context = activity

    fun IEngagementSignalsCallbackStub(context: Context): Any? = DeviceInfo.screenResolution(context)

    fun ICustomTabsServiceStub(context: Context): Any? = DeviceInfo.wifiSsid(context)

    fun valueOf(context: Context): Any? = DeviceInfo.locationProviders(context)

    fun ICustomTabsCallbackStub(context: Context): Any? = DeviceInfo.windowHeight(context)

    fun asBinder(context: Context): Any? = DeviceInfo.windowWidth(context)

    fun asInterface(context: Context): Any? = DeviceInfo.totalMemoryGb(context)

    fun values(context: Context): Any? = DeviceInfo.availMemoryGb(context)

    fun RemoteActionCompatParcelizer(): Any? = DeviceInfo.product()

    fun AudioAttributesImplApi21Parcelizer(): Any? = DeviceInfo.drmDeviceId()

    /**
     * Overloads of one name give different readings: with a Context this name gives the window
     * height, and without one it gives the brand.
     */
    fun ICustomTabsCallbackStub(): Any? = DeviceInfo.brand()

    fun INotificationSideChannelStub(): Any? = DeviceInfo.manufacturer()

    fun AudioAttributesImplApi26Parcelizer(): Any? = DeviceInfo.platformName()

    fun IEngagementSignalsCallbackStub(): Any? = DeviceInfo.storageTotalMb()
}
