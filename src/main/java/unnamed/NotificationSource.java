/*
 * Exposes data, an exposure state of received notifications, and a refresh trigger.
 */
package unnamed;

import com.obvaria.narad.core.internal.core.source.courier.event.NotificationReceivedEvent;

public interface NotificationSource {
    Object getData();

    ExposureState<NotificationReceivedEvent.NotificationReceived> getNotifications();

    void refresh();
}
