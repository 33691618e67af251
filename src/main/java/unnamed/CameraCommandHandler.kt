package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** What takePicture answers: the JPEG bytes of the still. */
class CapturedPicture(val data: ByteArray)

/**
 * The camera commands of the method channel, run one after another on the controller that the
 * plug-in keeps across activity attachments.
 */
class CameraCommandHandler(private val camera: CameraKitController) {
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** Preview pause/resume, flash and orientation act on the open session. */
    val session: CameraKitController
        get() = camera

    suspend fun initialize(config: CameraConfig): CameraCapabilities = camera.open(config)

    suspend fun takePicture(): CapturedPicture = CapturedPicture(camera.capture())

    suspend fun dispose() = camera.close()

    /** Disposes on the handler's own scope, for callers that cannot wait. */
    fun release() {
        scope.launch { dispose() }
    }
}
