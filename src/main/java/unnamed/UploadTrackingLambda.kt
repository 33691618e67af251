/*
 * A three-argument callback that casts its arguments to an UploadStatus, a file type String and a
 * Boolean. For each status it logs a debug line, then launches a matching tracking block in the
 * view model's scope on its background dispatcher. The failure and retry blocks also receive the
 * file type. Arguments of other types throw ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda

class UploadTrackingLambda(private val viewModel: KtpSelfieScanViewModel) : Lambda<Any?>(3), UploadEventCallback {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val retryStatus = p0 as UploadStatus
        val fileType = p1 as String
        val success = p2 as Boolean
        // Branches follow UploadStatus declaration order: 0 started, 1 success, 2 failed, 3 retry.
        // Reordering that enum changes which event fires, and any other ordinal does nothing.
        val ordinal = retryStatus.ordinal
        if (ordinal == 0) {
            val model = viewModel
            AppLogger.debug("trackImageUploadStarted event.", "PelteViaKTPSelfieScanViewModel")
            CoroutineLauncher.launch(model.viewModelScope, model.dispatchers.background, null, TrackUploadStartedBlock(model, success, null), 2)
        } else if (ordinal == 1) {
            val model = viewModel
            AppLogger.debug("trackImageUploadSuccess event.", "PelteViaKTPSelfieScanViewModel")
            CoroutineLauncher.launch(model.viewModelScope, model.dispatchers.background, null, TrackUploadSuccessBlock(model, success, null), 2)
        } else if (ordinal == 2) {
            val model = viewModel
            AppLogger.debug("trackImageUploadFailed event.", "PelteViaKTPSelfieScanViewModel")
            CoroutineLauncher.launch(model.viewModelScope, model.dispatchers.background, null, TrackUploadFailedBlock(model, success, fileType, null), 2)
        } else if (ordinal == 3) {
            val model = viewModel
            AppLogger.debug("trackImageUploadRetry event.", "PelteViaKTPSelfieScanViewModel")
            CoroutineLauncher.launch(model.viewModelScope, model.dispatchers.background, null, TrackUploadRetryBlock(model, success, fileType, null), 2)
        }

        return Unit
    }
}
