package unnamed

import android.app.Activity
import androidx.core.content.pm.PackageInfoCompat

/** The app's own package, for the device info collector's packageName and buildNumber. */
class onPrepareSupportNavigateUpTaskStack(val asBinder: Activity) {
    /** The installed version code. */
    fun ICustomTabsCallbackStub(): Any? =
        PackageInfoCompat.getLongVersionCode(asBinder.packageManager.getPackageInfo(asBinder.packageName, 0))
}
