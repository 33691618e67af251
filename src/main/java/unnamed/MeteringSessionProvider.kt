package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.internal.Lambda

/**
 * When invoked, builds a capture session config from the activity's metering config. It starts
 * with an empty config and merges another empty one into it. It then merges the stabilization
 * mode's session, or an empty config when that session is absent, and returns the result.
 */
class MeteringSessionProvider(private val captureActivity: ui.KycCaptureActivity) : Lambda<CaptureSessionConfig?>(0),
    Function0<CaptureSessionConfig?> {
    override fun invoke(): CaptureSessionConfig? {
        val activity: KycBaseActivity = captureActivity

        val value =
            (activity.meteringConfig.value as unnamed.MeteringConfig)
        val captureOptions = value.captureOptions
        val session = CaptureSessionConfig()
        val inputFormat = value.inputFormat
        session.mergeWith(CaptureSessionConfig())
        val stabilization = value.stabilizationSettings.stabilization
        // Safe calls send a null stabilization or null mode to the empty fallback below.
        val stabilizationMode = stabilization?.mode
        // Fall back to an empty config when no stabilization session is available
        val fallbackSession: CaptureSessionConfig =
            stabilizationMode?.session ?: CaptureSessionConfig()
        session.mergeWith(fallbackSession)
        return session
    }
}
