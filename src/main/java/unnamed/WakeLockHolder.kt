/*
 * Holds a context and an optional wake lock, which starts as null.
 */
package unnamed

import android.content.Context
import android.os.PowerManager

class WakeLockHolder(val context: Context, val size: Size) {
    var wakeLock: PowerManager.WakeLock? = null

    companion object {
    }

}
