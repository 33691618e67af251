/*
 * Wraps a Flutter MethodChannel.Result so that at most one reply, from success or replyError, is
 * sent, and posts that reply to the main thread through a shared Handler; a pool of eight threads
 * is also exposed for background work.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.Executors

abstract class Keep(
    private var result: MethodChannel.Result?
) {

    private var replied = false

    fun success(value: Any?) {

        if (replied) return

        replied = true

        val r = result

        // Clearing the field before posting drops the stored reference, so no later call can reach
        // the same result.
        result = null

        handler.post {
            r?.success(value)
        }
    }

    companion object {

        private val handler =
            Handler(Looper.getMainLooper())

        @JvmStatic
        val executor =
            Executors.newFixedThreadPool(8)

        @JvmStatic
        fun error(
            result: MethodChannel.Result?,
            code: String?,
            message: String?,
            details: Any?
        ) {
            // Unlike the other paths, this replies on the calling thread and has no once-only
            // guard.
            result?.error(
                code,
                message,
                details
            )
        }

        @JvmStatic
        fun replyError(
            keep: Keep,
            errorCode: String,
            errorMessage: String
        ) {

            if (keep.replied) return

            keep.replied = true

            val r = keep.result

            keep.result = null


            handler.post(
                InterpolatorRes(
                    r,
                    errorCode,
                    errorMessage
                )
            )
        }
    }
}
