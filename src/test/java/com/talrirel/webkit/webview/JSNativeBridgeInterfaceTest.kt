/*
 * Robolectric tests that feed a JSNativeBridgeInterface the JSON messages a page would send and
 * read back the JSON answer it evaluates in the WebView. The activity, WebView and a two-handler
 * registry are shared by each bridge the tests build. The call helper hands over a message, lets
 * the main looper run, then parses the last evaluated script. The cases cover a successful copy,
 * returned locale data, an unknown method, a method outside the permission list, unparseable
 * input, and a bridge built closed to requests, which answers nothing.
 */
package com.talrirel.webkit.webview

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrirel.webkit.definitions.gpbase.GetLocaleResponse
import com.talrirel.webkit.handler.base.CopyClipboardHandler
import com.talrirel.webkit.handler.base.GetLocaleHandler
import com.talrirel.webkit.handler.core.GoPayWebkitHandler
import com.talrirel.webkit.handler.core.delegate.LocaleHostDelegate
import com.talrirel.webkit.registry.core.GoPayWebkitRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JSNativeBridgeInterfaceTest {
    /**
     * The activity is driven through setup, so it is resumed and its lifecycleScope is active when
     * handed to each bridge.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val webView = WebView(activity)

    /**
     * The registry offers only the clipboard and locale handlers, so any other method name under
     * GPBase has no handler.
     */
    private val registry = object : GoPayWebkitRegistry {
        override fun getHandlers(): List<GoPayWebkitHandler<*, *>> = listOf(
            CopyClipboardHandler(),
            GetLocaleHandler(object : LocaleHostDelegate {
                // Always answers "id", the value pageReadsTheHostLocale expects in data.appLocale.
                override suspend fun getLocale(activity: Activity): GetLocaleResponse =
                    GetLocaleResponse.newBuilder().setAppLocale("id").build()
            }),
        )
    }

    /**
     * Tests vary only the request switch and the permission list; null is the default list, and
     * the fourth argument is false in every test.
     */
    private fun bridge(allowed: Boolean = true, permissions: List<String>? = null) =
        JSNativeBridgeInterface(activity, activity.lifecycleScope, webView, false, allowed, registry, permissions)

    /** Hands the page's message to the bridge and returns the answer evaluated in the page. */
    private fun call(bridge: JSNativeBridgeInterface, message: String): JsonObject? {
        // The page address and the trailing flag are the same for every message.
        bridge.call(message, Uri.parse("https://pay.example/page"), true)
        // Five rounds of idling the main looper and sleeping 20 ms (about 100 ms) give coroutines
        // launched on the lifecycle scope time to finish and post the answer.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Returns null when the bridge evaluated nothing, which is what the closed-bridge test
        // asserts.
        return shadowOf(webView).lastEvaluatedJavascript?.let { JsonParser.parseString(it).asJsonObject }
    }

    @Test
    fun pageCopiesTextThroughTheBridge() {
        // params is itself a JSON string nested inside the message, hence the escaped quotes
        // around text.
        val answer = call(bridge(), """{"className":"GPBase","methodName":"copyToClipboard","callbackId":"cb1","params":"{\"text\":\"hello\"}"}""")!!

        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // The system clipboard holds the copied text, so the handler really ran and did not just
        // answer.
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("cb1", answer["callbackId"].asString)
        assertTrue(answer["success"].asBoolean)
        assertEquals("GP_SUCCESS", answer["ret"].asString)
    }

    @Test
    fun pageReadsTheHostLocale() {
        // getLocale needs no params field.
        val answer = call(bridge(), """{"className":"GPBase","methodName":"getLocale","callbackId":"cb2"}""")!!

        assertTrue(answer["success"].asBoolean)
        assertEquals("id", answer["data"].asJsonObject["appLocale"].asString)
    }

    @Test
    fun unknownMethodIsAnsweredAsNotFound() {
        // The class is known but the method is not registered, so the answer carries NOT_FOUND
        // instead of a result.
        val answer = call(bridge(), """{"className":"GPBase","methodName":"teleport","callbackId":"cb3"}""")!!

        assertFalse(answer["success"].asBoolean)
        assertEquals("NOT_FOUND", answer["errorCode"].asString)
    }

    @Test
    fun methodOutsideThePermissionListIsRefused() {
        // The list holds only getLocale, so copyToClipboard must be refused even though a handler
        // for it exists.
        val answer = call(bridge(permissions = listOf("getLocale")), """{"className":"GPBase","methodName":"copyToClipboard","callbackId":"cb4","params":"{\"text\":\"x\"}"}""")!!

        assertFalse(answer["success"].asBoolean)
        assertEquals("HANDLER_NOT_PERMITTED", answer["errorCode"].asString)
        // An empty clipboard shows the refused handler never ran.
        assertNull(activity.getSystemService(ClipboardManager::class.java)!!.primaryClip)
    }

    @Test
    fun malformedMessageIsAnsweredWithAnError() {
        // The text cannot be parsed, so no callbackId can be read and the error answer carries an
        // empty one.
        val answer = call(bridge(), "not json")!!

        assertFalse(answer["success"].asBoolean)
        assertEquals("", answer["callbackId"].asString)
    }

    @Test
    fun bridgeClosedToRequestsAnswersNothing() {
        // With requests disallowed, nothing is evaluated in the WebView and the helper returns
        // null.
        assertNull(call(bridge(allowed = false), """{"className":"GPBase","methodName":"getLocale","callbackId":"cb5"}"""))
    }
}
