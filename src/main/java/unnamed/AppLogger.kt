package unnamed

import android.util.Log

/** The app's log: messages go to logcat under the caller's tag. */
class AppLogger private constructor(private val tag: String) {
    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(throwable: Throwable?, message: String) {
        Log.e(tag, message, throwable)
    }

    companion object {

        fun tag(tag: String): AppLogger = AppLogger(tag)

        /** Logs [message] under [tag] ("AppLogger" when none is given). */
        @JvmStatic
        @JvmOverloads
        fun log(message: String, tag: String = "AppLogger") = tag(tag).info(message)
    }
}
