/*
 * Creates a capture session that wraps the config with the application context, not the caller's.
 */
package unnamed

import android.content.Context

class CaptureSessionFactory {
    companion object {
        fun create(context: Context, config: SessionConfig): CaptureSession {
            return CaptureSessionWrapper(context.applicationContext, config)
        }
    }
}
