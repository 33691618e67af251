/*
 * Contract for fetching a notification entry by string key and saving unsynced notification
 * details, both as suspend-style calls completed through a continuation.
 */
package unnamed;

import com.obvaria.narad.core.internal.usecase.nid.UnSyncedNotificationDetails;

import kotlin.Unit;

public interface UnsyncedNotificationStore {
    Object fetchNotification(String str, SuspendCallback<? super Outcome<? extends NotificationEntry>> continuation);

    Object saveNotification(UnSyncedNotificationDetails unSyncedNotificationDetails, SuspendCallback<? super Unit> continuation);
}
