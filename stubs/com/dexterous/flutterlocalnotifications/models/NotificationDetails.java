// Stand-in for com.dexterous.flutterlocalnotifications.models.NotificationDetails of the
// flutter_local_notifications plug-in (not served by any registry): the notification's data that
// the foreground service start parameter carries, only the fields that are read.
package com.dexterous.flutterlocalnotifications.models;

import java.io.Serializable;

public class NotificationDetails implements Serializable {
   public Integer id;
   public String title;
   public String body;
   public String channelId;
}
