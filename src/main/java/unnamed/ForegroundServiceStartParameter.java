/*
 * Immutable, serializable bundle of the settings for starting a foreground service: notification
 * details, a start mode and a list of service type values; toString prints all three.
 */
package unnamed;

import com.dexterous.flutterlocalnotifications.models.NotificationDetails;

import java.io.Serializable;
import java.util.ArrayList;

public class ForegroundServiceStartParameter implements Serializable {

    /**
     * Notification data.
     */
    public final NotificationDetails notificationData;

    /**
     * Start mode for service.
     */
    public final int startMode;

    /**
     * Foreground service types.
     */
    public final ArrayList<Integer> foregroundServiceTypes;

    /**
     * Keeps the given list reference itself, so later changes to that list show through this
     * object.
     */
    public ForegroundServiceStartParameter(NotificationDetails notificationData,
                                           int startMode,
                                           ArrayList<Integer> foregroundServiceTypes) {
        this.notificationData = notificationData;
        this.startMode = startMode;
        this.foregroundServiceTypes = foregroundServiceTypes;
    }

    @Override
    public String toString() {
        return "ForegroundServiceStartParameter{" +
                "notificationData=" + notificationData +
                ", startMode=" + startMode +
                ", foregroundServiceTypes=" + foregroundServiceTypes +
                '}';
    }
}
