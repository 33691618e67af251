package unnamed;

import android.content.Context;

final class PhysicalCameraIdRetry implements Runnable {
    private PhysicalCameraIdCache cache;
    private Context context;

    PhysicalCameraIdRetry(PhysicalCameraIdCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(PhysicalCameraIdCache.RETRY_DELAY_MS);
        } catch (Exception ignored) {
        }
        if (!StoredIdAccess.needsSync(context)) {
            return;
        }
        new IdSyncTask(context).run();
    }
}
