package unnamed

import com.talrirel.camera.gopay_camera_kit.domain.model.CameraException

/**
 * Tracks one camera session's state in stateProxy and keeps the last opened dividers so capture
 * can restore Ready after reading.
 */
class VirtualChildCount(
    private val virtualChildAt: VirtualChildAt
) {
    private var currentDividers: GetShowDividers? = null

    val cameraSelector = CameraSelectorComposite(LogLevelReference(null) + IOnBackAnimationCallback())

    private val stateProxy = ForwardingImageProxy<CameraState>(CameraState.Idle)
    private val lock = PreparePanelLayoutCallback()

    /**
     * The lock is held for the whole open, so concurrent opens run one at a time; it is released
     * even when open fails.
     */
    suspend fun open(request: HasDividerBeforeChildAt): GetShowDividers {
        lock.lock()
        return try {
            // Update self state
            stateProxy.update(CameraState.Opening)

            val dividers = virtualChildAt.open(request)

            currentDividers = dividers
            stateProxy.update(CameraState.Ready(dividers.id, dividers))

            dividers
        } catch (e: CameraException) {
            stateProxy.update(CameraState.Failed(e))
            throw e
        } catch (e: Exception) {
            val exception = CameraException.GenericCameraError(e.message)
            stateProxy.update(CameraState.Failed(exception))
            throw exception
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun capture(): CaptureResult {
        // Get dividers from state (with proper validation)
        val currentState = currentDividers ?: throw CameraException.NotInitialized()
        // Both a stored dividers value and a Ready state are required; a failed or released
        // session throws NotInitialized.
        if (stateProxy.value !is CameraState.Ready) throw CameraException.NotInitialized()

        if (virtualChildAt.isOpen()) {
            virtualChildAt.close()
        }

        // Update state to Closing before capturing
        stateProxy.update(CameraState.Closing)

        return try {
            // Every outcome of read, success or failure, puts the state back to Ready with the
            // same dividers.
            val result = virtualChildAt.read()

            // After capture, return to Ready state with preserved dividers
            stateProxy.update(CameraState.Ready(currentState.id, currentState))
            result
        } catch (e: CameraException) {
            // Return to Ready state with preserved dividers on exception
            stateProxy.update(CameraState.Ready(currentState.id, currentState))
            throw e
        } catch (e: Exception) {
            // Return to Ready state with preserved dividers on exception
            stateProxy.update(CameraState.Ready(currentState.id, currentState))
            throw CameraException.GenericCameraError(e.message)
        }
    }

    // Releases the camera, ignoring any failure
    private suspend fun releaseQuietly(selector: CameraSelector) {
        runCatching { release() }
    }


    /**
     * Release is the only path back to Idle and clears the stored dividers, so capture then throws
     * NotInitialized.
     */
    suspend fun release() {
        virtualChildAt.stop()
        stateProxy.update(CameraState.Idle)
        currentDividers = null
    }
}
