// Stand-in for FlutterLocalNotificationsPlugin.createNotification of the flutter_local_notifications
// plug-in (not served by any registry): builds the notification from its NotificationDetails.
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.dexterous.flutterlocalnotifications.models.NotificationDetails;

public final class NotificationFactory {
   private NotificationFactory() {
   }

   public static Notification create(Context context, NotificationDetails details) {
      return new NotificationCompat.Builder(context, details.channelId)
            .setSmallIcon(context.getApplicationInfo().icon)
            .setContentTitle(details.title)
            .setContentText(details.body)
            .build();
   }
}
