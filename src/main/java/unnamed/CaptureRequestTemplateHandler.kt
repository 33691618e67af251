/*
 * Consumes URL mapping data: it saves the upload URL under the activity's key and passes the
 * document and callback URLs on, using empty strings when the data or a URL is null.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UrlMappingData
import ui.UrlMappingActivity

internal class CaptureRequestTemplateHandler(private val space: UrlMappingActivity) :
    (UrlMappingData?) -> Unit {
    override fun invoke(it: UrlMappingData?) {
        space.viewModel.saveUrl(space.urlKey, it?.uploadUrl ?: "")

        space.handleUrlMapping(it?.documentUrl ?: "", it?.callbackUrl ?: "")
    }
}
