package unnamed

import android.content.Context
import com.obvaria.f4.F4RemoteConfig

/**
 * Waits the configured initial delay, then fetches the payload, converts it and
 * passes the result on, at most once per configured number of minutes
 */
internal suspend fun Rstring.fetchRemotePayload(config: F4RemoteConfig.HamConfig) {
    CameraStateStateError.asBinder(config.initDelayMs())
    val fetcher = VisibleForTestingCompanion(Rstring.values(this).asInterface, config)
    // time of the last stored fetch in epoch milliseconds, -1 if none
    val lastFetchTime = fetcher.valueOf.getSharedPreferences("RosePrefs", Context.MODE_PRIVATE)
        .getLong("pi_last_fetch", -1L)
    // Returns early when the limit is non-zero, a time is stored, and fewer whole minutes have
    // passed; e.g. 59 minutes with limit 60 returns.
    if (fetcher.asInterface.bufferCollectionMinute() != 0
        && lastFetchTime != -1L
        && (System.currentTimeMillis() - lastFetchTime) / 60_000L < fetcher.asInterface.bufferCollectionMinute()
    ) {
        return
    }

    // A null result stores no fetch time, so the next call fetches again.
    val bytes = fetcher.values() ?: return
    val message = Rstring.asBinder(this).j2(bytes, Rstring.asInterface(this))
    if (message.length > 0) {
        Rstring.valueOf(this).asBinder(message, otherwise.asBinder.STATIC)
    }
    // Only a positive limit stores the time; zero leaves every call unthrottled.
    if (fetcher.asInterface.bufferCollectionMinute() > 0) {
        fetcher.valueOf.getSharedPreferences("RosePrefs", Context.MODE_PRIVATE).edit()
            .putLong("pi_last_fetch", System.currentTimeMillis()).apply()
    }
}
