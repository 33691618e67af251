/*
 * Builds and posts a high-priority local notification whose tap opens RedirectionActivity, with
 * the deeplink and metadata passed as extras. It then reports the notification to the store as a
 * NotificationShown action. The system NotificationManager is fetched lazily once per publisher.
 * On Android O and later, the shared channel is created on first use.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obvaria.narad.core.internal.RedirectionActivity
import javax.inject.Inject

class LocalNotificationPublisher
@Inject constructor(
    private val context: Context,
    private val naradConfig: NotificationSettings,
    private val notificationStore: LocalNotificationStore,
){
    private val lazyNotificationManager = lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun showLocalNotification(
        notification: LocalNotification,
        cumulativeMetaData: LocalNotificationMetaData
    ) {
        val notificationManager = lazyNotificationManager.value
        // Equal metadata give equal ids, so a second notification for the same flow and client
        // replaces the first instead of stacking.
        val notificationId = cumulativeMetaData.hashCode()
        val channelId = "narad_local_notification"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = notificationManager.getNotificationChannel(channelId)
            // The channel is created only when absent, so later calls reuse the existing one.
            if (notificationChannel == null) {
                val name = "Local notification"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(
                    channelId,
                    name,
                    importance
                )
                lazyNotificationManager.value.createNotificationChannel(channel)
            }
        }
        val smallIcon = naradConfig.notificationConfig.smallIconResId()
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // A notification without its own deeplink falls back to the configured default one.
        val deeplink = notification.deeplink ?: naradConfig.notificationConfig.fallbackDeeplink()
        val intent = Intent(context, RedirectionActivity::class.java)
        intent.putExtra("deeplink", deeplink)
        intent.putExtra("local_notif_tag", cumulativeMetaData.flowName)
        intent.putExtra("local_notif_client_id", cumulativeMetaData.clientId)
        intent.putExtra("sdkPNType", "local-notification")
        // From Android S on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there; FLAG_UPDATE_CURRENT makes new extras replace those of a matching intent.
        val pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlag)
        builder
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // The store is told only after notify returns, so if notify throws, no NotificationShown
        // is dispatched.
        notificationManager.notify(notificationId, builder.build())
        notificationStore.dispatch(
            NotificationShown(cumulativeMetaData)
        )
    }
    companion object
}
