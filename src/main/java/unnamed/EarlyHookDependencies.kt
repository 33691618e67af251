package unnamed

import com.obvaria.f4.F4Logger

/**
 * What EarlyHookReporter logs to and reports payloads through, each made on first use.
 */
class EarlyHookDependencies(
    val log: LazyValue<F4Logger>,
    val reporter: LazyValue<PayloadReporter>,
)
