/*
 * Holds a global registry of lazily built services keyed by class, and builds the mini-app network
 * objects from it. provideMiniAppApi and miniAppApiWrapper resolve NetworkManager or MiniAppApi
 * through get, so those must be registered first.
 */
package unnamed

import com.talrirel.miniapp.container.data.model.GMACHostConfiguration
import com.talrirel.miniapp.container.data.remote.MiniAppApi
import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.config.NetworkConfig

object ServiceLocator {
    val services = mutableMapOf<Class<*>, LazyValue<Any>>()

    /**
     * Throws IllegalStateException when the class is unregistered or the stored value is not a T,
     * because the safe cast then yields null.
     */
    inline fun <reified T : Any> get(): T = services[T::class.java]?.value as? T ?: throw IllegalStateException("Service of type ${T::class} has not been registered")
    fun collapseFor(name: String): CollapseKey = CollapseKey(name)

    fun provideMiniAppApi(gmacHostConfiguration: GMACHostConfiguration?): MiniAppApi {
        // Null when the configuration or its environment is absent; it is passed to createRetrofit
        // as is.
        val baseUrl = gmacHostConfiguration?.environment?.baseUrl

        val networkManager = get<NetworkManager>()

        val api = networkManager.createRetrofit(baseUrl).create(MiniAppApi::class.java)

        return api
    }

    /**
     * Builds a new manager on each call and does not register it in services.
     */
    fun networkManager(config: NetworkConfig): NetworkManager {
        val networkManager = NetworkManager(
            config = config
        )

        return networkManager
    }

    fun miniAppApiWrapper(): MiniAppDataSource {
        return MiniAppRepositoryImpl(get<MiniAppApi>())
    }
}
