/*
 * Replies to a successful card read with a map keyed by BcaChannelKey result keys, holding the
 * card number and the balance.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel

/**
 * Helper function to success
 */
internal fun successReplyContinuation(
    result: MethodChannel.Result,
    cardNumber: String,
    cardBalance: Double
) {
    val resultMap = mapOf(
        BcaChannelKey.resultCardNumber.key to cardNumber,
        BcaChannelKey.resultCardBalance.key to cardBalance
    )

    result.success(resultMap)
}
