/*
 * Callback interface with initialization and release hooks and a method that receives each
 * notification payload.
 */
package unnamed;

import com.obvaria.narad.core.contracts.data.NotificationPayload;

public interface NotificationListener {
    void onInit();

    void onNotification(NotificationPayload notificationPayload);

    void onRelease();
}
