package unnamed

import android.content.Context

/**
 * The SDK's own theme for a flow started from Flutter; the style is carried by the themed context.
 */
object DefaultSessionConfig {
    @JvmStatic
    fun forKyc(context: Context): PreviewSurfaceConfig = PreviewSurfaceConfig()

    @JvmStatic
    fun forChallenge(context: Context): CaptureRequestSet = CaptureRequestSet()
}
