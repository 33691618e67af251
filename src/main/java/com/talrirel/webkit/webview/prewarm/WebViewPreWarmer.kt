package com.talrirel.webkit.webview.prewarm

import android.content.Context
import android.webkit.WebSettings
import java.net.InetAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Warm-up helpers:
 *
 *  1. **User-agent cache** — builds the default UA string once and keeps
 *     it for later calls.
 *  2. **DNS pre-resolve** — resolves the given hosts on a background
 *     daemon thread ahead of use.
 *
 * Failures in either step are ignored.
 */
internal object WebViewPreWarmer {

    /**
     * One shared daemon thread runs every lookup in submission order, so lookups never keep the
     * process alive.
     */
    private val dnsExecutor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "webview-dns-prewarm").apply { isDaemon = true }
    }

    @Volatile
    private var cachedUserAgent: String? = null

    /** Returns the webview default UA, caching it once a non-empty value is built; empty on failure. */
    @JvmStatic
    fun getCachedUserAgent(context: Context): String {
        cachedUserAgent?.let { return it }
        // The second check inside the lock stops two threads that both missed the cache from
        // building the agent twice.
        synchronized(this) {
            cachedUserAgent?.let { return it }
            // Any exception from building the agent becomes an empty string instead of reaching
            // the caller.
            val ua = runCatching { buildUserAgent(context) }.getOrDefault("")
            // An empty result is not cached, so a later call tries again.
            if (ua.isNotEmpty()) cachedUserAgent = ua
            return ua
        }
    }

    /** Kick off a background DNS lookup for [hosts]. */
    @JvmStatic
    fun preResolveDns(vararg hosts: String) {
        for (host in hosts) {
            // A rejected submission is ignored, and the loop moves on to the remaining hosts.
            runCatching {
                dnsExecutor.execute {
                    // The resolved address is discarded; a lookup failure is swallowed.
                    runCatching { InetAddress.getByName(host) }
                }
            }
        }
    }

    private fun buildUserAgent(context: Context): String {
        // Reads the default UA through WebSettings instead of constructing
        // a WebView.
        return WebSettings.getDefaultUserAgent(context)
    }
}
