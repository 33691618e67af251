/*
 * Chooses the ID-type resources from the service's selected ID type, reading it again on each
 * invocation.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService

class SelectedIdTypeLambda(private val iabService: SubmitDocumentsService) :
    () -> Any? {
    override fun invoke(): Any? {
        // Only type 1 gets the first-type resources; 4 and every other value get the rest.
        return when (iabService.documentState.write().selectedIDType) {
            1 -> {
                IdTypeResources.forFirstIdType()
            }
            4 -> {
                IdTypeResources.forOtherIdTypes()
            }
            else -> IdTypeResources.forOtherIdTypes()
        }
    }
}
