package unnamed

import android.content.Context
import android.content.Intent
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import java.util.concurrent.atomic.AtomicBoolean
import ui.ChosenComponentReceiver

/**
 * Holds the Dart call of a share that waits for its result and answers it, when the share sheet
 * closes, with the app that ChosenComponentReceiver recorded ("" when none was picked).
 */
class ShareResultListener(private val context: Context) : PluginRegistry.ActivityResultListener {
    private var callback: MethodChannel.Result? = null
    private val isCalledBack = AtomicBoolean(true)

    /** Returns false, answering [callback] with an error, while an earlier share still waits. */
    fun setCallback(callback: MethodChannel.Result): Boolean {
        return if (isCalledBack.compareAndSet(true, false)) {
            ChosenComponentReceiver.chosenComponent = ""
            this.callback = callback
            true
        } else {
            callback.error(
                "Share callback error",
                "prior share-sheet did not call back, did you await it? Maybe use non-result variant",
                null
            )
            false
        }
    }

    fun unavailable() {
        returnResult(RESULT_UNAVAILABLE)
    }

    fun clear() {
        isCalledBack.set(true)
        callback = null
    }

    private fun returnResult(result: String) {
        if (isCalledBack.compareAndSet(false, true)) {
            callback?.success(result)
            callback = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != ACTIVITY_CODE) return false
        returnResult(ChosenComponentReceiver.chosenComponent)
        return true
    }

    companion object {
        const val ACTIVITY_CODE = 0x5873
        const val RESULT_UNAVAILABLE = "dev.fluttercommunity.plus/share/unavailable"
    }
}
