/*
 * Observes KTP scan results. Each non-null result is cleared from the live data, logged, reported
 * as an analytics event and then passed to the callback.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.model.DocumentVerificationResult

class ResultObserver(
    private val mac: ScanResultLiveData,
    private val callback: (DocumentVerificationResult) -> Unit
) : (DocumentVerificationResult?) -> Unit {
    override fun invoke(result: DocumentVerificationResult?) {
        SdkLogger.log(
            "KTP Scan status change observed",
            "PelteViaSdk"
        )

        // Null results, including the null this observer posts itself, are only logged and then
        // ignored.
        result?.let {
            // Resets the live data so the result counts as consumed. The null update that follows
            // is dropped by the check above.
            mac.postValue(null)
            SdkLogger.log(
                "KTP Scan status change consumed: ${result.status.name}",
                "PelteViaSdk",
            )

            // Joins the extra's code and message. For example, code 12 and message "timeout" give
            // "12:timeout". The value is null when there is no extra.
            val transactionId = result.extra?.let { extra ->
                "${extra.code}:${extra.message}"
            }

            val eventLogger = SdkInjector.instance.component.get().eventLogger()
            // An empty package name is used when the context reports none.
            val packageName = (SdkInjector.instance.component.get().contextHolder() as ContextHolder)
                .context.packageName.orEmpty()

            eventLogger.logEvent(
                packageName,
                "launchKTPScan",
                result.status.name,
                result.extra?.reason?.name,
                transactionId
            )

            callback(it)
        }
    }
}
