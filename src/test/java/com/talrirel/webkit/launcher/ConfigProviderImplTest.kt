/*
 * Feeds ConfigProviderImpl a fixed JSON config through a ConfigDataProvider and Gson, then checks
 * its allow-lists. The checks cover which URLs may load, which get the JavaScript bridge, which
 * handlers are allowed, and which feature URLs are handed out.
 */
package com.talrirel.webkit.launcher

import android.app.Application
import android.net.Uri
import com.google.gson.Gson
import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigProviderImplTest {
    private fun provider(json: String) = ConfigProviderImpl(object : ConfigDataProvider {
        override suspend fun getConfig(): String = json
    }, Gson())

    /**
     * BILLS lists its own domain; EVIL lists none, and its URL's host is absent from the top-level
     * domains.
     */
    private val config = """{"data":{
        "features":[
          {"identifier":"BILLS","action":{"type":"url","value":{"url":"https://pay.example/bills"}},"domains":["pay.example"]},
          {"identifier":"EVIL","action":{"type":"url","value":{"url":"https://evil.example/"}}}],
        "domains":["pay.example"],
        "js_bridge_domains_whitelist":["pay.example"],
        "allowed_handlers":["getLocale"]}}"""

    @Test
    fun allowListsDecideWhichPagesLoadAndGetTheBridge() {
        val provider = provider(config)

        assertTrue(provider.isDomainAllowed(Uri.parse("https://pay.example/x")))
        assertTrue(provider.isJavascriptAllowed(Uri.parse("https://pay.example/x")))
        // Hosts match exactly, so a subdomain of an allowed host is refused.
        assertFalse(provider.isDomainAllowed(Uri.parse("https://sub.pay.example/x")))
        assertFalse(provider.isJavascriptAllowed(Uri.parse("https://evil.example/")))
        assertEquals(listOf("getLocale"), provider.allowedHandlers)
        // A URL maps to BILLS by its host, even though its path differs from the feature's URL.
        assertEquals("BILLS", provider.getFeatureIdForURL(Uri.parse("https://pay.example/other")))
    }

    @Test
    fun featureUrlIsGivenOnlyForAllowedDomains() {
        val provider = provider(config)

        assertEquals(Pair("https://pay.example/bills", null), provider.getURLForFeature("BILLS"))
        // Each result pairs a URL with an error: EVIL's host is not allowed, and an unknown
        // identifier is not whitelisted.
        assertEquals(Pair(null, "Domain not allowed"), provider.getURLForFeature("EVIL"))
        assertEquals(Pair(null, "Feature not whitelisted"), provider.getURLForFeature("NONE"))
    }

    @Test
    fun unreadableConfigAllowsNothing() {
        // A config that cannot be parsed refuses both checks and leaves allowedHandlers null.
        val provider = provider("{broken")

        assertFalse(provider.isDomainAllowed(Uri.parse("https://pay.example/")))
        assertFalse(provider.isJavascriptAllowed(Uri.parse("https://pay.example/")))
        assertNull(provider.allowedHandlers)
    }
}
