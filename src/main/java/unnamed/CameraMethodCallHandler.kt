/*
 * Routes Flutter method-channel calls for a camera to a CameraCommandHandler and replies through
 * each call's Result. Most branches launch a coroutine on the main dispatcher, so the handler
 * returns at once and the reply is sent when the suspending controller call finishes.
 * initializeCamera checks permission first, then claims a new session id from an atomic counter
 * and returns preview details together with that id. dispose, pause and resume calls that carry a
 * different sessionId are answered with success and leave the camera untouched, so requests from a
 * replaced session cannot disturb the newer one.
 */
package unnamed

import com.talrirel.camera.gopay_camera_kit.domain.model.CameraException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CameraMethodCallHandler(
    private val controller: CameraCommandHandler,
    @JvmField val channel: MethodChannel,
    private val permissions: PermissionResultListener,
) : MethodChannel.MethodCallHandler {

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others, and Dispatchers.Main
     * means controller calls start on the main thread.
     */
    val scope = kotlinx.coroutines.CoroutineScope(
        Dispatchers.Main + kotlinx.coroutines.SupervisorJob(),
    )

    /** Monotonically increasing init counter; only the latest call claims the session. */
    private val initCounter = AtomicInteger(0)

    /** Session id claimed by the most recent initializeCamera call. */
    @Volatile
    private var currentSessionId = 0

    override fun onMethodCall(call: io.flutter.plugin.common.MethodCall, result: io.flutter.plugin.common.MethodChannel.Result) {
        try {
            when (call.method) {
                "initializeCamera" -> {
                    val args = call.arguments as? Map<*, *>
                        ?: throw IllegalArgumentException("Missing arguments")
                    val directionName = args.stringOrDefault("lensDirection", "")
                    val resolutionName = args.stringOrDefault("resolution", "high")
                    // Any value other than "front", including a missing key that falls back to the
                    // empty default, selects 0.
                    val directionInt = if (directionName == "front") 1 else 0

                    val config = CameraConfig(directionInt, resolutionName)

                    scope.launch {
                        try {
                            if (!permissions.requestPermission()) {
                                result.error("PERMISSION_DENIED", "Camera permission denied", null)
                                return@launch
                            }

                            // The id is claimed only after permission is granted, so denied
                            // requests do not advance the counter.
                            val mySessionId = initCounter.incrementAndGet()
                            currentSessionId = mySessionId

                            // The timeout is 15000 ms. When it expires, withTimeout throws
                            // TimeoutCancellationException, which is handled below.
                            val info = withTimeout(15000) { // 15 s timeout
                                controller.initialize(config)
                            }

                            // For example, if two initializations overlap, the first gets id 1 and
                            // the second gets id 2. When the first finishes, currentSessionId is
                            // already 2, so the first caller receives CAMERA_IN_USE and the second
                            // receives sessionId 2.
                            if (mySessionId != currentSessionId) {
                                result.error("CAMERA_IN_USE", "Camera session superseded by a newer initialize", null)
                                return@launch
                            }

                            // textureId is narrowed to Int before it is placed in the map sent
                            // back over the channel.
                            result.success(
                                mapOf(
                                    "textureId" to info.textureId.toInt(),
                                    "previewWidth" to info.previewWidth,
                                    "previewHeight" to info.previewHeight,
                                    "sensorOrientation" to info.sensorOrientation,
                                    "lensFacing" to info.lensFacing,
                                    "isTorchAvailable" to info.isTorchAvailable,
                                    "handlesCropAndRotation" to info.handlesCropAndRotation,
                                    "sessionId" to mySessionId,
                                ),
                            )
                        } catch (e: CameraException) {
                            result.error(e.code, e.message, null)
                        } catch (e: TimeoutCancellationException) {
                            // This catch must stay above the generic Exception catch, because
                            // TimeoutCancellationException is itself an Exception and would
                            // otherwise be reported as INITIALIZATION_FAILED.
                            result.error("INITIALIZATION_TIMEOUT", "Camera initialization timed out: ${e.message}", null)
                        } catch (e: Exception) {
                            result.error("INITIALIZATION_FAILED", e.message ?: "Camera initialization failed", null)
                        }
                    }
                }
                "disposeCamera" -> {
                    // A call with no sessionId is never treated as stale, so it always acts on
                    // whatever camera is current.
                    if (call.isStaleSession()) {
                        result.success(null)
                        return
                    }
                    scope.launch {
                        try {
                            controller.dispose()
                            result.success(null)
                        } catch (e: Exception) {
                            result.error("UNKNOWN", e.message ?: "Camera dispose failed", null)
                        }
                    }
                }
                "takePicture" -> scope.launch {
                    try {
                        val res = controller.takePicture()
                        result.success(res.data)
                    } catch (e: CameraException) {
                        result.error(e.code, e.message ?: "", null)
                    } catch (e: Exception) {
                        result.error("CAPTURE_FAILED", e.message ?: "Capture failed", null)
                    }
                }
                "pausePreview" -> {
                    if (call.isStaleSession()) {
                        result.success(null)
                        return
                    }
                    scope.launch {
                        try {
                            controller.session.pausePreview()
                            result.success(null)
                        } catch (e: CameraException) {
                            result.error(e.code, e.message ?: "", null)
                        } catch (e: Exception) {
                            result.error("UNKNOWN", e.message, null)
                        }
                    }
                }
                "resumePreview" -> {
                    if (call.isStaleSession()) {
                        result.success(null)
                        return
                    }
                    scope.launch {
                        try {
                            controller.session.resumePreview()
                            result.success(null)
                        } catch (e: CameraException) {
                            result.error(e.code, e.message ?: "", null)
                        } catch (e: Exception) {
                            result.error("UNKNOWN", e.message, null)
                        }
                    }
                }
                "setFlashMode" -> {
                    val modeName = call.argument<String>("flashMode") ?: "off"
                    scope.launch {
                        try {
                            // Before initialization, "off" is accepted as a no-op. Any other mode
                            // is reported as NotInitialized.
                            if (controller.session.isUninitialized()) {
                                if (modeName != "off") {
                                    throw CameraException.NotInitialized()
                                }
                            } else {
                                controller.session.setFlashMode(modeName)
                            }
                            result.success(null)
                        } catch (e: CameraException) {
                            result.error(e.code, e.message ?: "", null)
                        } catch (e: Exception) {
                            result.error("UNKNOWN", e.message, null)
                        }
                    }
                }
                "lockOrientation" -> {
                    // This branch runs synchronously on the calling thread rather than in a
                    // coroutine, so any exception it throws reaches the outer catch.
                    controller.session.lockOrientation()
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        } catch (e: Exception) {
            // This catch handles only synchronous failures, such as the missing-arguments throw
            // for initializeCamera. Exceptions inside launched coroutines are handled by their own
            // catches.
            result.error("UNKNOWN", e.message, null)
        }
    }

    /** `true` if this call carries a sessionId other than the current session. */
    private fun MethodCall.isStaleSession(): Boolean {
        val argSessionId = argument<Int>("sessionId")
        // Comparing against the volatile field means a newer initializeCamera makes every older id
        // stale at once.
        return argSessionId != null && argSessionId != currentSessionId
    }

    private fun Map<*, *>?.stringOrDefault(key: String, default: String): String {
        // A null map, a missing key and a value that is not a String all yield the default.
        return (this?.get(key) as? String) ?: default
    }
}
