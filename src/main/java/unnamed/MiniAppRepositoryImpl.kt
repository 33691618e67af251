/*
 * Fetches mini-app data from MiniAppApi and turns each response into a NetworkResourceState. Both
 * methods run the call inside withContext on the context that
 * decreaseMinLogLevelReference.values() returns, and wrap it with parseNetworkState. Both map the
 * result the same way: data states are unwrapped to the response body's data, error states keep
 * their error, and any other state becomes an error. Caller header maps first pass through
 * headers(), which drops entries with a null name or value, so {"a":"1", null:"2", "b":null}
 * becomes {"a":"1"}.
 */
package unnamed

import com.talrirel.miniapp.container.data.model.MiniAppAllowedDomainsModel
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.miniapp.container.data.remote.MiniAppApi
import com.talrirel.webkit.network.error.GoPayError
import com.talrirel.webkit.network.request.parseNetworkState
import com.talrirel.webkit.network.state.NetworkResourceState
import kotlinx.coroutines.withContext

public class MiniAppRepositoryImpl(api: MiniAppApi) : MiniAppDataSource {

    private val api: MiniAppApi = api

    override suspend fun getAllowedDomains(
        appId: String,
        map: Map<String?, String?>?,
    ): NetworkResourceState<MiniAppAllowedDomainsModel?>? {
        // Each return@withContext ends the block, and its value becomes the method's result; the
        // caller stays suspended until then.
        return withContext(decreaseMinLogLevelReference.values()) {
            when (val networkState = parseNetworkState { api.getAllowedDomains(appId, headers(map)) }) {
                is NetworkResourceState.RequestDataState -> {
                    return@withContext NetworkResourceState.RequestDataState(networkState.response.data)
                }

                is NetworkResourceState.RequestErrorState -> {
                    return@withContext NetworkResourceState.RequestErrorState(networkState.error)
                }

                else -> {
                    // Any other state is reported as a GoPayError around a message-less
                    // IllegalStateException, so callers only ever receive a data or an error
                    // state.
                    return@withContext NetworkResourceState.RequestErrorState(GoPayError(IllegalStateException()))
                }
            }
        }
    }

    /**
     * Follows the same flow and mapping as getAllowedDomains, but yields MiniAppData.
     */
    override suspend fun getMiniAppDetails(
        appId: String,
        map: Map<String?, String?>?,
    ): NetworkResourceState<MiniAppData?>? {
        return withContext(decreaseMinLogLevelReference.values()) {
            when (val networkState = parseNetworkState { api.getMiniAppDetails(appId, headers(map)) }) {
                is NetworkResourceState.RequestDataState -> {
                    return@withContext NetworkResourceState.RequestDataState(networkState.response.data)
                }

                is NetworkResourceState.RequestErrorState -> {
                    return@withContext NetworkResourceState.RequestErrorState(networkState.error)
                }

                else -> {
                    return@withContext NetworkResourceState.RequestErrorState(GoPayError(IllegalStateException()))
                }
            }
        }
    }

    /** Retrofit takes no null header names or values: those entries are left out. */
    private fun headers(map: Map<String?, String?>?): Map<String, String> =
        map.orEmpty().mapNotNull { (name, value) -> if (name == null || value == null) null else name to value }.toMap()
}
