package unnamed

import com.talrirel.miniapp.container.data.model.MiniAppAllowedDomainsModel
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.webkit.network.state.NetworkResourceState

/**
 * Mini-app details and allowed domains of the container's backend, by app id and request headers.
 */
interface MiniAppDataSource {
    suspend fun getAllowedDomains(appId: String, map: Map<String?, String?>?): NetworkResourceState<MiniAppAllowedDomainsModel?>?

    suspend fun getMiniAppDetails(appId: String, map: Map<String?, String?>?): NetworkResourceState<MiniAppData?>?
}
