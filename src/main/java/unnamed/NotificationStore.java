/*
 * Contract for local notification storage: handing out the next notification id, adding, listing
 * and replacing notifications, caching a token, and clearing everything.
 */
package unnamed;

import com.obvaria.narad.core.contracts.data.NotificationEntity;
import com.obvaria.narad.core.contracts.data.TokenCache;

import java.util.List;

public interface NotificationStore {
    int nextNotificationId();

    void addNotification(NotificationEntity notificationEntity);

    List<NotificationEntity> getNotifications();

    void saveNotifications(List<NotificationEntity> list);

    TokenCache getToken();

    void saveToken(TokenCache tokenCache);

    void clear();
}
