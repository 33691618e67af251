/*
 * Checks the mini-app repository against a local stub server that holds one mini app's details and
 * allowed-domains JSON. A Retrofit API built on the stub's base URL is handed to the repository.
 * Each test calls a repository method inside runBlocking and unwraps the network state it returns.
 * A successful call yields a RequestDataState whose response is inspected. An app id the stub was
 * never given yields RequestErrorState from both endpoints.
 */
package unnamed

import com.talrirel.miniapp.container.data.model.MiniAppAllowedDomainsModel
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.miniapp.container.data.remote.MiniAppApi
import com.talrirel.miniapp.stub.MiniAppServer
import com.talrirel.webkit.network.NetworkManager
import com.talrirel.webkit.network.config.NetworkConfig
import com.talrirel.webkit.network.state.NetworkResourceState
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiniAppRepositoryImplTest {
    /**
     * Only app42 is registered, with the second JSON string as its allowed-domains body. The
     * details deeplink carries a URL-encoded home page, which the webkit test expects decoded.
     */
    private val server = MiniAppServer().apply {
        add(
            "app42",
            """{"permissions":["camera"],"image_url":"https://cdn.example/app42.png","name":"Tickets",
               "deeplink":"gopay://miniapp?url=https%3A%2F%2Ftickets.example%2Fhome","share_link":null,
               "external_app_id":"ext-42","frontend_configs":{"iframes":[{"origin":"https://pay.example",
               "allowed_domains":["pay.example"],"permissions":["location"]}]}}""",
            """{"allowed_domains":["tickets.example"],"allowed_intents":[],"allowed_deeplinks":["gopay://"],
               "js_bridge_allowed_domains":["tickets.example"],"allowed_external_launch_domains":[]}"""
        )
    }
    /**
     * Retrofit is pointed at the stub's base URL, so url() below must build paths under that same
     * base for requests to reach the stub.
     */
    private val repository = MiniAppRepositoryImpl(
        NetworkManager(NetworkConfig(5, 5, 5, NetworkConfig.Environment.STAGING))
            .createRetrofit(server.baseUrl()).create(MiniAppApi::class.java)
    )
    /**
     * One header value is null, so every request also carries an entry without a value; the
     * success tests show that this does not fail the call.
     */
    private val headers = mapOf<String?, String?>("Authorization" to "Bearer token", "X-Unset" to null)

    @After
    fun stop() = server.stop()

    /**
     * For example, app42 and details give <base>v1/mini-apps/app42/details, with the base URL
     * supplying the slash before v1.
     */
    private fun url(appId: String, what: String) = "${server.baseUrl()}v1/mini-apps/$appId/$what"

    @Test
    fun detailsGiveTheWebkitConfigOfTheMiniApp() {
        val state = runBlocking { repository.getMiniAppDetails(url("app42", "details"), headers) }

        // The cast throws ClassCastException if the call returned any other state, so it doubles
        // as the success check.
        val details = (state as NetworkResourceState.RequestDataState<MiniAppData?>).response!!
        assertEquals("Tickets", details.name)
        // share_link is null in the stub's body, yet a link is produced here from the app id
        // passed in.
        assertEquals("gopay://miniapp/webkit?app_id=app42", details.buildShareLink("app42"))
        // The extra domain list comes first in the result, ahead of the server's allowed domains,
        // as the expected domains array shows.
        val config = JSONObject(details.toWebkitConfigJson("tickets", null, listOf("cdn.example"), emptyList())!!)
            .getJSONObject("data")
        val feature = config.getJSONArray("features").getJSONObject(0)
        assertEquals("tickets", feature.getString("identifier"))
        assertEquals("https://tickets.example/home", feature.getJSONObject("action").getJSONObject("value").getString("url"))
        assertEquals("https://pay.example", feature.getJSONArray("supported_iframes").getJSONObject(0).getString("origin"))
        assertEquals("[\"cdn.example\",\"tickets.example\"]", config.getJSONArray("domains").toString())
        assertEquals("[\"camera\"]", config.getJSONArray("permissions").toString())
    }

    @Test
    fun allowedDomainsComeFromTheServer() {
        val state = runBlocking { repository.getAllowedDomains(url("app42", "allowed-domains"), headers) }

        val domains = (state as NetworkResourceState.RequestDataState<MiniAppAllowedDomainsModel?>).response!!
        assertEquals(listOf("tickets.example"), domains.allowedDomains)
        assertEquals(listOf("gopay://"), domains.allowedDeeplinks)
    }

    @Test
    fun anUnknownMiniAppGivesAnErrorState() {
        // app7 was never added to the stub, so both endpoints answer with an error.
        val details = runBlocking { repository.getMiniAppDetails(url("app7", "details"), headers) }
        val domains = runBlocking { repository.getAllowedDomains(url("app7", "allowed-domains"), headers) }

        assertTrue(details is NetworkResourceState.RequestErrorState)
        assertTrue(domains is NetworkResourceState.RequestErrorState)
    }
}
