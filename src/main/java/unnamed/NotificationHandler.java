/*
 * Declares a payload handler with an enabled flag, an acceptance test and a processing step.
 */
package unnamed;

import com.obvaria.narad.core.contracts.data.NotificationPayload;

public interface NotificationHandler {
  boolean isEnabled();

  boolean accepts(NotificationPayload notificationPayload);

  Object handle(NotificationPayload notificationPayload);
}
