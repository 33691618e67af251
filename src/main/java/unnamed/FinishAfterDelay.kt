package unnamed

import kotlinx.coroutines.delay
import ui.HostActivity

/**
 * Waits briefly, then closes the screen unless it is already finishing.
 */
suspend fun HostActivity.finishAfterDelay() {
    delay(50L)
    // Skips the close when the screen is already finishing, so it is not closed twice.
    if (!isFinishing) {
        closeScreen()
    }
}
