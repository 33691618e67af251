/*
 * Abstract flow that moves to a requested stage and then either proceeds or completes, with a
 * factory that picks an API 26+ subclass or a legacy one. run applies the target stage only if it
 * differs from the current one and tells the subclass. It then calls onReady when ready, or the
 * completion callback otherwise. onResult maps audio-focus change codes onto the callbacks.
 */
package unnamed

import android.media.AudioManager
import android.os.Build

abstract class PointSizeController {

    companion object Factory {
        fun create(
            request: Request,
            onDone: () -> Unit,
            onResult: (Boolean) -> Unit
        ): PointSizeController {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PointSizeApi26(request, onDone, onResult)
            } else {
                PointSizeLegacy(request, onDone, onResult)
            }
        }
    }

    fun run() {
        if (currentStage() != request().target) {
            applyStage(request().target)
            onStageChanged()
        }

        if (isReady()) {
            onReady()
        } else {
            completion().invoke()
        }
    }

    protected fun onResult(code: Int) {
        // Transient loss reports true, permanent loss reports false and gain completes; any other
        // code, such as a ducking loss, is ignored.
        when (code) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                resultCallback().invoke(true)
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                resultCallback().invoke(false)
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                completion().invoke()
            }
        }
    }

    protected abstract fun onReady()
    protected abstract fun onStageChanged()
    protected abstract fun isReady(): Boolean
    abstract fun request(): Request
    abstract fun currentStage(): Stage
    abstract fun applyStage(stage: Stage)
    abstract fun completion(): () -> Unit
    abstract fun resultCallback(): (Boolean) -> Unit
    abstract fun release()
}
