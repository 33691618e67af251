/*
 * When invoked, passes the worker's valueOf_3 to hasId.values and returns that result, which may
 * be null.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.worker.PelteViaDownloadModelsWorker

internal class onPostMessage(
    private val worker: PelteViaDownloadModelsWorker
) : () -> Any? {
    override fun invoke(): Any? {
        return hasId.values(worker.valueOf_3)
    }
}
