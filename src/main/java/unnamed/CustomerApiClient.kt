/*
 * Builds a Retrofit-backed GoToApiLayer client once, at construction, choosing the network
 * environment and base URL from the environment name. It then exposes three suspend calls. Each
 * call wraps its arguments in a call object, passes that object to parseNetworkState, and rebuilds
 * the result as a data or error state. The headers map is shared state: a BASE_URL entry overrides
 * the host, and the interceptor is given a reference to this client.
 */
package unnamed

import com.talrirel.consent_sdk.logic.GoToApiLayer
import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.config.NetworkConfig
import com.talrirel.webkit.network.error.GoPayError
import com.talrirel.webkit.network.request.parseNetworkState
import com.talrirel.webkit.network.state.NetworkResourceState
import java.util.Locale

class CustomerApiClient(
    environmentName: String,
    val headers: Map<String, String?>
) {

    val api: GoToApiLayer
    init {
        // Matching is case-insensitive through Locale.ROOT uppercasing, and every name except
        // PRODUCTION maps to STAGING. For example, "sandbox" gets the STAGING config but still
        // gets the sandbox host below.
        val enum = when (environmentName.uppercase(Locale.ROOT)) {
            "PRODUCTION" -> NetworkConfig.Environment.PRODUCTION
            "STAGING" -> NetworkConfig.Environment.STAGING
            else -> NetworkConfig.Environment.STAGING
        }
        val networkConfig = NetworkConfig(
            environment = enum
        )
        val manager = NetworkManager(networkConfig, interceptors = listOf(HeadersInterceptor(this)))
        // A non-null BASE_URL entry in headers takes priority; otherwise the host follows the same
        // uppercased name, and unknown names fall back to the staging host.
        val retrofit = manager.createRetrofit(headers["BASE_URL"] ?: when (environmentName.uppercase(Locale.ROOT)) {
            "PRODUCTION" -> "https://customer.payments.example"
            "SANDBOX" -> "https://customer.sandbox.payments.example"
            "STAGING" -> "https://customer.staging.payments.example"
            else -> "https://customer.staging.payments.example"
        })
        // The api property is a val, so it must be assigned exactly once here, after the Retrofit
        // instance exists.
        this.api = retrofit.create(GoToApiLayer::class.java)
    }

    /**
     * Wraps the input in a FetchStateCall with a null trailing argument. Data and error results
     * are copied into new state instances, and any other state becomes an error wrapping
     * IllegalStateException.
     */
    suspend fun fetchState(input2: String): NetworkResourceState<*> {
        val response = parseNetworkState(FetchStateCall(this, input2, null))
        return when (response) {
            is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(response.response)
            is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(response.error)
            else -> NetworkResourceState.RequestErrorState(GoPayError(IllegalStateException()))
        }
    }

    /**
     * Same normalisation as fetchState, but the call object also carries the style options.
     */
    suspend fun requestStyledState(input2: String, style: RequestOptions): NetworkResourceState<*> {
        val response = parseNetworkState(RequestStyledStateCall(this, input2, style, null))
        return when (response) {
            is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(response.response)
            is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(response.error)
            else -> NetworkResourceState.RequestErrorState(GoPayError(IllegalStateException()))
        }
    }

    /**
     * Same pattern again, using FetchStyledStateCall with the style options.
     */
    suspend fun fetchStyledState(input2: String, style: RequestOptions): NetworkResourceState<*> {
        val response = parseNetworkState(FetchStyledStateCall(this, input2, style, null))
        return when (response) {
            is NetworkResourceState.RequestDataState -> NetworkResourceState.RequestDataState(response.response)
            is NetworkResourceState.RequestErrorState -> NetworkResourceState.RequestErrorState(response.error)
            else -> NetworkResourceState.RequestErrorState(GoPayError(IllegalStateException()))
        }
    }
}
