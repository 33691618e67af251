/*
 * Resolves the notification sound URI from the payload's "audio" entry. It falls back to the
 * configured default sound name and then to the system notification sound. Companion helpers read
 * payload keys and return an empty string when a key is missing.
 */
package unnamed

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import com.obvaria.narad.core.contracts.data.NotificationPayload

class NotificationSoundResolver @Inject constructor(private val context: Context, val soundConfig: NotificationConfig) {
    fun getSoundUri(notification: NotificationPayload): Uri {
        // The name is kept only if a raw resource with it exists, because getIdentifier returns 0
        // when none is found.
        val dynamicRaw = getSoundName(notification).takeIf {
            !(context.resources.getIdentifier(it, "raw", context.packageName)).equals(0)
        }?.let {
            context.resources.getIdentifier(getSoundName(notification), "raw", context.packageName).toString()
        } ?: soundConfig.getDefaultSoundName()

        // A null or blank result, as when no default is configured, selects the system default
        // notification sound.
        return if (!dynamicRaw.isNullOrBlank()) {
            Uri.parse("android.resource://${context.packageName}/${dynamicRaw}")
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
    }

    /**
     * Skips the payload and uses only the configured name or the system default.
     */
    fun getDefaultSoundUri(): Uri {
        val fileName = soundConfig.getDefaultSoundName()
        return if (!fileName.isNullOrBlank()) {
            Uri.parse("android.resource://${context.packageName}/${fileName}")
        } else {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
    }

    companion object {
        @JvmStatic
        fun hasCustomSound(payload: NotificationPayload): Boolean {
            val audioFileName = if (payload.data.containsKey("audio")) payload.data["audio"].toString() else ""
            return audioFileName.isNotBlank()
        }

        @JvmStatic
        fun getSdkPushType(payload: NotificationPayload): String {
            // Gives an empty string when the payload has no "sdkPNType" key.
            return if (payload.data.containsKey("sdkPNType")) payload.data["sdkPNType"].toString() else ""
        }

        private fun getSoundName(notification: NotificationPayload): String {
            return if (notification.data.containsKey("audio")) notification.data["audio"].toString() else ""
        }
    }
}
