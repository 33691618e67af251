/*
 * Gives the device brand from Build, and falls back to the manufacturer when the brand is null.
 */
package unnamed

import android.os.Build

class DeviceBrandProvider @InjectConstructor constructor() {
    companion object {
        @JvmStatic
        val brandOrManufacturer: String
            get() {
                val brand = Build.BRAND
                return brand ?: Build.MANUFACTURER
            }
    }
}
