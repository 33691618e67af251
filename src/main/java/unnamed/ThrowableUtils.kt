package unnamed

import android.util.Log

object ThrowableUtils {
    /** The throwable's stack trace with its causes, as printStackTrace writes it. */
    @JvmStatic
    fun stackTraceString(throwable: Throwable): String = Log.getStackTraceString(throwable)
}
