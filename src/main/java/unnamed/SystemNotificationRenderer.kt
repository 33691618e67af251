package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.internal.RedirectionActivity

/**
 * Posts an SDK push payload as a system notification: the promotional, transactional and reminder
 * types, shown as plain text; other display types render nothing.
 */
class SystemNotificationRenderer(
    private val context: Context,
    private val config: NotificationConfig,
    private val logger: NaradLog,
) : NotificationProcessor {

    private val notificationManager = lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun canProcess(payload: NotificationPayload): Boolean =
        payload.payloadMap["sdkPNType"] in setOf("promotional", "transactional", "reminder")

    override fun process(payload: NotificationPayload) {
        // A payload with neither text is logged and dropped; one of the two is enough to render.
        if (payload.title.isBlank() && payload.message.isBlank()) {
            logger.info("SystemNotificationRenderer: both title and message are missing in $payload")
            return
        }
        if (payload.payloadMap["sdkDisplayType"] != "plain-text") {
            logger.info("SystemNotificationRenderer: display type not rendered: ${payload.payloadMap["sdkDisplayType"]}")
            return
        }
        val channelId = "promotional_notifications"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.value.getNotificationChannel(channelId) == null) {
            notificationManager.value.createNotificationChannel(
                NotificationChannel(channelId, "Promotions and Marketing", NotificationManager.IMPORTANCE_HIGH))
        }
        // A blank deeplink falls back to the configured one.
        val deeplink = payload.payloadMap["deeplink"]?.takeIf { it.isNotBlank() } ?: config.fallbackDeeplink()
        val intent = Intent(context, RedirectionActivity::class.java)
            .putExtra("deeplink", deeplink)
            .putExtra("sdkPNType", payload.payloadMap["sdkPNType"])
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(config.smallIconResId())
            .setContentText(payload.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(payload.message))
            .setContentIntent(PendingIntent.getActivity(context, deeplink.hashCode(), intent, flags))
            .setAutoCancel(true)
        if (payload.title.isNotBlank()) builder.setContentTitle(payload.title)
        // The id is the payload's notification_id, or else its message id's hash.
        val notificationId = payload.payloadMap["notification_id"]?.toIntOrNull() ?: payload.messageId.hashCode()
        notificationManager.value.notify(notificationId, builder.build())
    }
}
