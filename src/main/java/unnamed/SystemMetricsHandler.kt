package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/** Reads the host device's memory, storage and hardware for the system-metrics channel. */
class SystemMetricsHandler(private val activity: Activity) {
    /** Replies go out from this scope on the main thread; the activity cancels it when destroyed. */
    val scope: LazyValue<CoroutineScope> = SynchronizedLazyValue { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    suspend fun metrics(): Map<String, Any?> = withContext(Dispatchers.IO) {
        mapOf(
            "totalMemory" to DeviceInfo.totalMemoryGb(activity),
            "availableMemory" to DeviceInfo.availMemoryGb(activity),
            "totalStorageMb" to DeviceInfo.storageTotalMb(),
            "hardware" to DeviceInfo.hardwareSummary(),
        )
    }
}
