package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class PhysicalCameraIdCache {
    private static final PhysicalCameraIdCache INSTANCE = new PhysicalCameraIdCache();
    static long RETRY_DELAY_MS = 3000;
    private String cachedId = "";

    private PhysicalCameraIdCache() {
    }

    public static PhysicalCameraIdCache getInstance() {
        return INSTANCE;
    }

    final String getPhysicalCameraId(Context context) {
        synchronized (this) {
            if (!TextUtils.isEmpty(cachedId)) {
                return cachedId;
            }
            try {
                IdAccessLock.acquire();

                String physicalId;
                if (AppContextHolder.getInstance().context == null) {
                    physicalId = "";
                } else {
                    physicalId = StoredIdAccess.readStoredId();
                    if (DeviceIdSource.isValid(physicalId)) {
                        DeviceIdSource.refresh();
                    } else {
                        physicalId = null;
                    }
                }
                if (TextUtils.isEmpty(physicalId)) {
                    physicalId = DeviceIdSource.from(context).readId();
                }
                if (TextUtils.isEmpty(physicalId)) {
                    // Fallback id when none could be obtained
                    return "ffffffffffffffffffffffff";
                }
                cachedId = physicalId;
                if (!TextUtils.isEmpty(physicalId)) {
                    try {
                        Context ctx = AppContextHolder.getInstance().context;
                        boolean allowed = SyncPolicy.isEnabled(ctx);
                        Boolean.valueOf(allowed);
                        if (allowed) {
                            // Syncs the id on a background thread after a delay
                            PhysicalCameraIdRetry retry = new PhysicalCameraIdRetry(this, ctx);
                            new Thread(retry).start();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                String result = cachedId;
                return result;
            } catch (Throwable ignored) {
                return "ffffffffffffffffffffffff";
            } finally {
                IdAccessLock.release();
            }
        }
    }

    public final String getCachedId() {
        synchronized (this) {
            return cachedId;
        }
    }
}
