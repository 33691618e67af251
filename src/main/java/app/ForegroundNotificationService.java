/*
 * Puts itself in the foreground with a notification built from a parameter object passed in the
 * start intent. When foreground service types are given on API 29 or later, they are OR-ed into
 * one mask for startForeground. The parameter's startMode is returned as the restart behaviour.
 */
package app;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.NotificationFactory;
import unnamed.ForegroundServiceStartParameter;

public class ForegroundNotificationService extends Service {
   @Override
   public IBinder onBind(final Intent intent) {
      return null;
   }

   @Override
   public int onStartCommand(final Intent intent, final int i, final int i2) {
      ForegroundServiceStartParameter parameter;
      // The typed getSerializableExtra exists only from API 33; older versions use the untyped
      // call and a cast.
      if (Build.VERSION.SDK_INT >= 33) {
         parameter = (ForegroundServiceStartParameter)intent.getSerializableExtra("com.dexterous.flutterlocalnotifications.ForegroundServiceStartParameter", ForegroundServiceStartParameter.class);
      } else {
         parameter = (ForegroundServiceStartParameter)intent.getSerializableExtra("com.dexterous.flutterlocalnotifications.ForegroundServiceStartParameter");
      }
      Notification notification = NotificationFactory.create(this, parameter.notificationData);
      if (parameter.foregroundServiceTypes != null && Build.VERSION.SDK_INT >= 29) {
         // Starts from index 0 and ORs in the rest; for example, types 1 and 8 give a mask of 9.
         int foregroundServiceTypes = parameter.foregroundServiceTypes.get(0).intValue();
         for (int i3 = 1; i3 < parameter.foregroundServiceTypes.size(); i3++) {
            foregroundServiceTypes |= parameter.foregroundServiceTypes.get(i3).intValue();
         }
         startForeground(parameter.notificationData.id.intValue(), notification, foregroundServiceTypes);
      } else {
         startForeground(parameter.notificationData.id.intValue(), notification);
      }
      return parameter.startMode;
   }
}
