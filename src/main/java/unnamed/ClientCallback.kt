/*
 * Queues captured data for upload in up to two batches, regular frames and Aurora frames. Each
 * batch is a copy of the input with its own frame paths, type and upload flow. Regular frames are
 * queued only when the configured frame rate is above 1. Aurora frames are queued only for
 * captures that are not live and that pass a random sampling check driven by the Aurora parameters
 * and the capture status.
 */
package unnamed

import com.obvaria.ojosdk.Ojo
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData
import com.iab.digitalidentity.sdk.core.model.GoPayPlusCameraConfig
import com.iab.digitalidentity.sdk.core.model.UnifiedKycAuroraConfigs

internal class ClientCallback(
    private val callback: UploadQueue,
    private val configs: UnifiedKycAuroraConfigs,
    private val cameraConfig: GoPayPlusCameraConfig,
    private val layoutState: FramePathProvider
) : FrameUploader {

    override fun uploadFrames(
        data: DataCaptureInputData?,
        status: Ojo.Status,
        uploadFlow: UploadFlow?,
        isAuroraEnabled: Boolean,
        isLive: Boolean
    ) {
        // Null input queues nothing.
        if (data == null) return

        val frames = layoutState.getFramesPath()

        val auroraFrames = layoutState.getAuroraFramesPath()
        // The cast expects an UploadQueueImpl and throws ClassCastException for any other queue.
        val callback = callback as UploadQueueImpl


        // A frame rate of 1 skips the regular batch; a rate of 2 queues it.
        if (cameraConfig.dataCapture.frameRate > 1L) {
            callback.enqueue(
                data.copy(
                    frames = frames,
                    type = FrameType.FRAMES,
                    uploadFlow = uploadFlow ?: data.uploadFlow.takeIf {
                        // An explicit uploadFlow wins. Otherwise the data's own flow is kept only
                        // if it is one of these five; any other flow falls through to the fallback
                        // below.
                        it in setOf(
                            UploadFlow.KTP_SCAN,
                            UploadFlow.STANDALONE_LIVENESS,
                            UploadFlow.FACE_VERIFICATION, UploadFlow.STANDALONE_IDENTITY_VERIFICATION, UploadFlow.GOPAY_ID
                        )
                    } ?: when {
                        // Live comes first, so a live capture with Aurora enabled still gets
                        // NON_PROGRESSIVE.
                        isLive -> UploadFlow.NON_PROGRESSIVE
                        isAuroraEnabled -> UploadFlow.NON_PROGRESSIVE_AURORA
                        else -> UploadFlow.CHALLENGE_AURORA
                    }
                )
            )
        }

        // Short-circuiting means live captures skip the sampling and its logging.
        if (!isLive && shouldUploadAurora(status, isAuroraEnabled)) {
            // Same choice as above but without the live branch, because live captures cannot reach
            // this point.
            val auroraUploadFlow = uploadFlow ?: data.uploadFlow.takeIf {
                it in setOf(UploadFlow.KTP_SCAN, UploadFlow.STANDALONE_LIVENESS, UploadFlow.FACE_VERIFICATION, UploadFlow.STANDALONE_IDENTITY_VERIFICATION, UploadFlow.GOPAY_ID)
            } ?: when {
                isAuroraEnabled -> UploadFlow.NON_PROGRESSIVE_AURORA
                else -> UploadFlow.CHALLENGE_AURORA
            }
            callback.enqueue(
                data.copy(
                    frames = auroraFrames,
                    type = FrameType.AURORA_FRAMES,
                    uploadFlow = auroraUploadFlow
                )
            )
        }


    }

    /**
     * With Aurora disabled the result is false. A PASS status uses the success flag and rate; any
     * other status uses the failure flag and rate. For example, successLogUploadOn true with a
     * rate of 0.25 uploads a PASS about one time in four, because Math.random() falls in [0, 1).
     */
    private fun shouldUploadAurora(status: Ojo.Status, isAuroraEnabled: Boolean): Boolean {
        val shouldUpload =
            if (isAuroraEnabled) {
                with(configs.auroraParameters) {
                    Logger.d(
                        "SuccessUploadAuroraFrames: $successLogUploadOn, " +
                                "SuccessSampleRate: $successLogSampleRate",
                        TAG
                    )
                    Logger.d(
                        "FailedUploadAuroraFrames: $failedLogUploadOn, " +
                                "FailedSampleRate: $failedLogSampleRate",
                        TAG
                    )
                    (status == Ojo.Status.PASS && successLogUploadOn &&
                            Math.random() < successLogSampleRate) ||
                            (status != Ojo.Status.PASS && failedLogUploadOn &&
                                    Math.random() < failedLogSampleRate)
                }
            } else false

        // Logs the final decision even when Aurora is disabled.
        Logger.d(
            "shouldUploadAuroraFrames: $shouldUpload, Enabled: $isAuroraEnabled, Status: ${status.name}",
            TAG
        )

        return shouldUpload
    }


    companion object {
        private const val TAG = "KycSdkFrameUploader"
    }
}
