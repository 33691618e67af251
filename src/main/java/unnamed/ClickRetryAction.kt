/*
 * Click callback that increments the holder's retryCount, then passes the holder to
 * RetryableScreen.onEmptyClick.
 */
package unnamed

import ui.RetryableScreen

class ClickRetryAction(
    private val holder: RetryableScreen,
) : Function0<Unit> {
    override fun invoke() {
        holder.retryCount++
        RetryableScreen.onEmptyClick(holder)
    }
}
