/*
 * Reads the rotation of the default display through the context's window service.
 */
package unnamed

import android.content.Context
import android.view.WindowManager

object DisplayRotation {
    @JvmStatic
    fun getRotation(context: Context): Int {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
    }
}
