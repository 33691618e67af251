package unnamed

/** How the SDK's notifications look and where a tap leads when the notification names no link. */
interface NotificationConfig {
    fun soundResourcePath(): String

    fun features(): NaradFeatureConfig

    fun smallIconResId(): Int

    fun fallbackDeeplink(): String
}

/** The host's defaults behind a NotificationConfig. */
class NotificationDefaults(
    val soundResourcePath: String,
    val fallbackDeeplink: String,
    val smallIconResId: Int = android.R.drawable.stat_notify_chat
)

class NaradFeatureConfig(
    val feedbackLoopsEnabled: Boolean,
    val liveActivityEnabled: Boolean,
    val urlWhitelist: UrlWhitelistConfig,
    val appearance: AppearanceConfig,
    val behavior: BehaviorConfig
)

class UrlWhitelistConfig(val urls: List<String>)

class AppearanceConfig

class BehaviorConfig

object DefaultWhitelist {
    val urls: List<String> = emptyList()
}

/** The default notification sound: none of its own, so the channel's sound plays. */
object DefaultSoundProvider {
    fun provide(): String? = null
}

/** Details of the device the SDK reports; the defaults are the platform's. */
interface DeviceDetailsProvider

/** Everything the host configures on the SDK. */
class NotificationSettings(
    val sound: String?,
    val notificationConfig: NotificationConfig,
    val deviceDetails: DeviceDetailsProvider
)
