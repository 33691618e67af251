/*
 * Gives the device one random UUID string, stored in the private preferences file "device_id"
 * under "utdid" and read back on later calls. A single shared instance serves all callers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's utdid: made once, kept in the application's preferences.
 */
public final class DeviceIdProvider {
    private static final DeviceIdProvider instance = new DeviceIdProvider();

    private DeviceIdProvider() {
    }

    public static DeviceIdProvider getInstance() {
        return instance;
    }

    /** Empty while no application context is held. */
    public synchronized String getUtdid() {
        Context context = AppContextHolder.getInstance().context;
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String utdid = preferences.getString("utdid", null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString();
            preferences.edit().putString("utdid", utdid).apply();
        }
        return utdid;
    }
}
