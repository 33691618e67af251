/*
 * Supplies device details through onOptionsItemSelected. Manufacturer, model and SDK level are
 * read from Build on each call, and one method returns a fixed platform name. Android ID, screen
 * height, screen width and an extra string are cached by setUp, and they stay empty until setUp
 * runs.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings

internal object onDrawerStateChanged : onOptionsItemSelected {

    override fun asInterface(): String = Build.MANUFACTURER
    override fun valueOf(): String = Build.MODEL
    override fun ICustomTabsServiceStub(): String = "android"
    override fun ICustomTabsCallbackStub(): String = androidId
    override fun onTransact(): String = Build.VERSION.SDK_INT.toString()
    override fun asBinder(): String = screenHeight
    override fun IPostMessageServiceStub(): String = screenWidth
    override fun values(): String = extra

    private var androidId: String = ""
    private var screenHeight: String = ""
    private var screenWidth: String = ""
    private var extra: String = ""

    fun setUp(context: Context, extra: String) {
        // getString can return null, and the elvis stores an empty string instead.
        androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?: ""

        // System display metrics are stored as decimal text, such as "2400".
        screenHeight =
            Resources.getSystem().displayMetrics.heightPixels.toString()
        screenWidth =
            Resources.getSystem().displayMetrics.widthPixels.toString()
        this.extra = extra
    }
}
