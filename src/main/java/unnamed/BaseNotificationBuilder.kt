package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.obvaria.narad.core.contracts.data.NotificationPayload

/**
 * Abstract base class for notification builders that handle common notification setup.
 * This class provides shared functionality for creating notifications with proper
 * channel setup, sound management, and content configuration.
 * 
 * @param context Android context for system service access and PendingIntent creation
 * @param notificationResources Provides notification sounds, the small icon and the default deeplink
 * @param tracking Reports notifications whose deeplink is replaced by the default one
 */
abstract class BaseNotificationBuilder(
    private val context: Context,
    internal val notificationResources: NotificationResources,
    private val tracking: NotificationTracking,
) {
    companion object {
        private const val CHANNEL_KYC_STRING_KEY = "promotional_notifications"
        private const val CHANNEL_KYC_STRING_NAME = "Promotions and Marketing"
    }

    /**
     * The NotificationManager is looked up on first use only, then reused.
     */
    private val notificationManager = lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Creates or updates notification channel for Android 8.0+ devices.
     */
    protected fun createNotificationChannel(notification: NotificationPayload) {
        // Notification channels only exist from API 26; on older devices the sound is set on the
        // builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_KYC_STRING_KEY,
                CHANNEL_KYC_STRING_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                // Channel sound applies only when the channel is first created; calling
                // createNotificationChannel again with an existing id keeps the sound the channel
                // already has.
                setSound(
                    if (NotificationResources.hasCustomSound(notification)) {
                        notificationResources.getCustomSound(notification)
                    } else {
                        notificationResources.getDefaultSound()
                    },
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
            }
            notificationManager.value.createNotificationChannel(channel)
        }
    }

    /**
     * Configures common notification properties shared across notification types.
     */
    protected fun applyCommonProperties(
        notification: NotificationPayload,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // Title, text, intent, sound, icon and auto-cancel are set in one place so every
        // notification type gets the same behaviour.
        applyTitle(notification, notificationBuilder)
        notificationBuilder.setContentText(notification.message)
        applyContentIntent(notification, notificationBuilder)
        applySound(notification, notificationBuilder)
        notificationBuilder.setSmallIcon(notificationResources.configProvider.getSmallIcon())
        // Tapping the notification dismisses it.
        notificationBuilder.setAutoCancel(true)
    }

    private fun applyTitle(notification: NotificationPayload, notificationBuilder: NotificationCompat.Builder) {
        // A missing or non-string title gives an empty string, and a blank title is never set.
        val title = notification.data["title"] as String? ?: ""
        title.apply {
            if (isNotBlank()) {
                notificationBuilder.setContentTitle(this)
            }
        }
    }

    // Falls back to the default deeplink when the payload's one is blank or no activity can open it
    private fun applyContentIntent(
        notification: NotificationPayload,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // A missing deeplink is treated as blank.
        var deepLink = notification.data["deeplink"] as String? ?: ""
        if (deepLink.isBlank()) {
            deepLink = notificationResources.configProvider.getDefaultDeeplink()
            tracking.tracker.trackDeeplinkFallback(notification)
        } else if (Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).resolveActivity(context.packageManager) == null) {
            deepLink = notificationResources.configProvider.getDefaultDeeplink()
            tracking.tracker.trackDeeplinkFallback(notification)
        }
        // The intent always gets a deeplink, either the payload's own or the default.
        notificationBuilder.setContentIntent(
            NotificationIntentFactory.createContentIntent(context, notification, deepLink)
        )
    }

    // Sets the notification sound on the builder
    private fun applySound(
        notification: NotificationPayload,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // This mirrors the channel sound choice so devices before API 26 play the same sound.
        notificationBuilder.setSound(
            if (NotificationResources.hasCustomSound(notification)) {
                notificationResources.getCustomSound(notification)
            } else {
                notificationResources.getDefaultSound()
            }
        )
    }

}
