/*
 * Builds the mini-app API through ServiceLocator's shared services registry and reads mini-app
 * details from a local stub server. The server is reached by pointing the SANDBOX environment's
 * base URL at it. Both the registry and the environment are shared, so after each test the
 * registry is cleared, the default base URL restored and the server stopped. The second test shows
 * that providing the API needs a NetworkManager entry in the registry.
 */
package unnamed

import com.talrirel.miniapp.container.data.model.GMACHostConfiguration
import com.talrirel.miniapp.container.data.model.GopayMiniAppContainerEnvironment
import com.talrirel.miniapp.container.data.model.HostMetaData
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.miniapp.container.data.remote.MiniAppApi
import com.talrirel.miniapp.stub.MiniAppServer
import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.config.NetworkConfig
import com.talrirel.webkit.network.state.NetworkResourceState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {
    private val server = MiniAppServer().apply {
        // The stub serves app42 with the name "Tickets" and empty permissions and allowed domains.
        add("app42", """{"name":"Tickets","permissions":[]}""", """{"allowed_domains":[]}""")
    }
    private val environment = GopayMiniAppContainerEnvironment.SANDBOX
    /**
     * Kept so stop() can put the shared environment's URL back.
     */
    private val defaultUrl = environment.baseUrl
    private val configuration = GMACHostConfiguration(environment, "en", hostMetaData = HostMetaData("user-1", null))

    @After
    fun stop() {
        // Without clearing, the NetworkManager registered by one test would still be present in
        // the other, and the missing-manager test could not throw.
        ServiceLocator.services.clear()
        environment.baseUrl = defaultUrl
        server.stop()
    }

    @Test
    fun theRepositoryReadsDetailsFromTheEnvironmentsBaseUrl() {
        environment.baseUrl = server.baseUrl().removeSuffix("/")
        // Both services are registered as builder lambdas under their class keys;
        // provideMiniAppApi relies on the NetworkManager entry.
        ServiceLocator.services[NetworkManager::class.java] = SynchronizedLazyValue {
            ServiceLocator.networkManager(NetworkConfig(5, 5, 5, NetworkConfig.Environment.STAGING))
        }
        ServiceLocator.services[MiniAppApi::class.java] = SynchronizedLazyValue {
            ServiceLocator.provideMiniAppApi(configuration)
        }

        val repository = ServiceLocator.miniAppApiWrapper()
        // getMiniAppDetails suspends, so runBlocking waits for it; the relative path is resolved
        // against the stub's base URL.
        val state = runBlocking { repository.getMiniAppDetails("v1/mini-apps/app42/details", emptyMap()) }

        // A successful fetch is a RequestDataState whose response holds the parsed name "Tickets".
        assertEquals("Tickets", (state as NetworkResourceState.RequestDataState<MiniAppData?>).response!!.name)
    }

    @Test
    fun theApiNeedsARegisteredNetworkManager() {
        // With the registry empty, building the API throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ServiceLocator.provideMiniAppApi(configuration) }
    }
}
