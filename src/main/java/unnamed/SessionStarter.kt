package unnamed

import android.content.Context

/**
 * Starts the SDK session of a launch in the chosen language; the launch has written its flow into
 * the state before.
 */
class SessionStarter {
    fun start(context: Context, language: Language) {
        SdkCore.state().language = language
    }

    companion object {
        @JvmField
        val start = SessionStarter()
    }
}
