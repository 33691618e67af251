/*
 * Routes notification payloads to the first injected processor whose canProcess accepts them, in
 * the Set's iteration order. accepts also requires isNaradNotification. handle repeats the lookup,
 * so a payload that no processor claims is skipped, and it returns Unit either way. isEnabled is
 * always true.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationPayload
import javax.inject.Inject

class NaradNotificationHandler @Inject constructor(
    private val processors: Set<NotificationProcessor>,
    private val config: NotificationConfig
) : NotificationHandler {

    override fun isEnabled(): Boolean {
        return true
    }

    override fun accepts(payload: NotificationPayload): Boolean {
        return payload.isNaradNotification() && findProcessor(payload) != null
    }

    override fun handle(payload: NotificationPayload): Any {
        val processor = findProcessor(payload)
        if (processor != null) {
            processor.process(payload)
        }

        return Unit
    }

    private fun findProcessor(payload: NotificationPayload): NotificationProcessor? {
        return processors.firstOrNull { it.canProcess(payload) }
    }
}
