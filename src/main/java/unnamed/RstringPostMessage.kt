package unnamed

import androidx.lifecycle.Lifecycle
import com.obvaria.f4.F4RemoteConfig

/**
 * On [Lifecycle.Event.ON_START], runs the juice action of [owner] after the configured
 * delay once more than the configured threshold has passed since the stored time
 */
class RstringJuiceObserver internal constructor(
    private val owner: Rstring,
    private val juiceConfig: F4RemoteConfig.JuiceConfig
) : Rdimen {

    override suspend fun ICustomTabsCallbackStub(event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_START) {
            return
        }

        val lastJuiceTime = Rstring.ICustomTabsServiceStub(owner).get()
        // -1 means no stored time; the action does not run until one exists.
        if (lastJuiceTime == -1L) {
            return
        }

        val currentTime = System.currentTimeMillis()
        // Whole seconds, truncated: 1999 ms counts as 1, and a difference equal to the threshold
        // does not pass.
        if ((currentTime - lastJuiceTime) / 1000 > juiceConfig.juiceThresholdInSecond()) {
            // only the caller that succeeds in updating the stored time goes on
            if (Rstring.ICustomTabsServiceStub(owner).compareAndSet(lastJuiceTime, currentTime)) {
                val juiceDelay = CameraControlOperationCanceledException.valueOf(
                    juiceConfig.juiceDelayInSecond(),
                    CameraControl.SECONDS,
                )
                // The delay comes after the time is claimed, so the stored time is when waiting
                // began.
                CameraStateStateError.asBinder(CameraStateStateError.ICustomTabsCallbackStub(juiceDelay))
                Rstring.`access$7800`(owner)
            }
        }
    }
}
