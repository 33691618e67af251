/*
 * Robolectric tests that create a "gopay_webkit" platform view from Dart for a mini app id and
 * check what the container does with answers from a local stub server. The server knows only
 * "app42", which has a details body and a domain config. The deeplink in those details carries the
 * page URL, percent-encoded, in its url parameter. "app7" is unknown to the server, so opening it
 * takes the failure path. open() points the shared sandbox environment at the server and creates
 * the view through the platform-views channel. settle() then pumps the main looper until the
 * expected result appears. stop() restores the environment URL and clears the registered services.
 */
package unnamed

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.talrirel.miniapp.container.GoPayMiniAppContainer
import com.talrirel.miniapp.container.data.model.GopayMiniAppContainerEnvironment
import com.talrirel.miniapp.stub.MiniAppServer
import com.talrirel.webkit.controller.WebkitControllerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoPayMiniAppContainerTest {
    /**
     * Registers "app42" with two JSON bodies: the mini app details and its allowed domain lists.
     */
    private val server = MiniAppServer().apply {
        add("app42", """{"permissions":[],"image_url":"","name":"Tickets","share_link":null,"external_app_id":"ext-42",
               "deeplink":"gopay://miniapp?url=https%3A%2F%2Ftickets.example%2Fhome"}""",
            """{"allowed_domains":["cdn.example"],"allowed_intents":[],"allowed_deeplinks":[],
               "js_bridge_allowed_domains":["api.example"],"allowed_external_launch_domains":[]}""")
    }
    /**
     * SANDBOX is shared and its baseUrl can be changed, so the default is saved here and restored
     * in stop(). Otherwise later tests would keep calling a stopped server.
     */
    private val environment = GopayMiniAppContainerEnvironment.SANDBOX
    private val defaultUrl = environment.baseUrl

    @After
    fun stop() {
        environment.baseUrl = defaultUrl
        ServiceLocator.services.clear()
        server.stop()
    }

    /** Dart makes a mini-app gopay_webkit view for the app id; the environment's base URL is the server. */
    private fun open(appId: String): GoPayMiniAppContainer {
        // The server's URL is stored without its trailing slash.
        environment.baseUrl = server.baseUrl().removeSuffix("/")
        val dart = DartSide()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val host = FrameLayout(activity).also { activity.setContentView(it) }
        // The host and activity are attached before "create", so the new view becomes the host's
        // first child.
        dart.engine.setPlatformViewHost(host)
        dart.engine.attachToActivity(activity)
        val params = mapOf("isMiniAppFlow" to true, "miniAppId" to appId, "environment" to "sandbox")
        // The create call answers with the view id it was given, 1.
        assertEquals(1, dart.call("flutter/platform_views", "create", mapOf("id" to 1, "viewType" to "gopay_webkit", "params" to params)).value)
        return host.getChildAt(0) as GoPayMiniAppContainer
    }

    private fun settle(done: () -> Boolean) {
        // Runs up to 200 rounds of idling plus a 20 ms sleep, about 4 s in total. On timeout it
        // returns quietly and leaves the failure to the assertions.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun openingAMiniAppFetchesItsDetailsAndDomainsAndOpensTheWebController() {
        val container = open("app42")
        settle { container.getChildAt(0) is WebkitControllerImpl }

        val config = (container.getChildAt(0) as WebkitControllerImpl).configProvider
        assertEquals("https://tickets.example/home", config.getURLForFeature("app42").first)
        // cdn.example comes from allowed_domains and api.example from js_bridge_allowed_domains.
        // Any other host is refused JavaScript.
        assertTrue(config.isDomainAllowed(Uri.parse("https://cdn.example/a.js")))
        assertTrue(config.isJavascriptAllowed(Uri.parse("https://api.example/")))
        assertFalse(config.isJavascriptAllowed(Uri.parse("https://evil.example/")))
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the loader is gone
    }

    @Test
    fun aServerFailureShowsTheErrorDialog() {
        val container = open("app7")
        var dialog: Dialog? = null
        // The condition is re-checked each round; it keeps the latest shown dialog that has an
        // "OK" text.
        settle { dialog = ShadowDialog.getShownDialogs().lastOrNull { "OK" in texts(it.window!!.decorView) }; dialog != null }

        assertTrue(texts(dialog!!.window!!.decorView).contains("There’s a technical issue"))
        // On failure no web controller is added to the container.
        assertEquals(0, container.childCount)
    }
}
