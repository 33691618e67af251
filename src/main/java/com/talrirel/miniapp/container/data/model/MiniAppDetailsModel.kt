package com.talrirel.miniapp.container.data.model

import android.net.Uri
import com.google.gson.Gson
import java.net.URL
import java.net.URLDecoder
import java.util.Locale
import unnamed.PermissionGroups
import unnamed.UrlHelper

/**
 * Builds the webkit configuration JSON for this mini-app.
 *
 * Returns null when no URL can be resolved or serialization fails.
 */
fun MiniAppResponse.toWebkitConfigJson(
    featureName: String,
    inputUrl: String? = null,
    domains: List<String>,
    origins: List<String>
): String? {
    // The given URL is only used when its host belongs to the deeplink's domain
    val isSameDomain = inputUrl != null && run {
        // Without a resolvable deeplink domain the input URL is never trusted, even if it is
        // non-null.
        val deeplinkDomain = UrlHelper.deeplinkDomain(data.deeplink)?.let { UrlHelper.domainFor(it) }
        if (deeplinkDomain != null) {
            val resolvedInput = resolveUrl(inputUrl)
            val domain = deeplinkDomain.lowercase(Locale.US)
            // Both the Uri and java.net.URL hosts are checked because the two parsers can
            // disagree; a URL host that fails to parse is ignored, but a present one must also
            // match.
            val uriHost = Uri.parse(resolvedInput).host
            val urlHost = try { URL(resolvedInput).host } catch (_: Exception) { null }
            uriHost != null && isHostInDomain(uriHost, domain) &&
                (urlHost.isNullOrEmpty() || isHostInDomain(urlHost, domain))
        } else {
            false
        }
    }

    // Otherwise fall back to the deeplink's "url" query parameter
    val sourceUrl = if (isSameDomain) {
        inputUrl
    } else {
        try {
            Uri.parse(data.deeplink).getQueryParameter("url")
        } catch (e: Exception) { null }
    } ?: return null

    // The chosen URL is normalized and percent-decoded once before use as the action value.
    val resolvedUrl = resolveUrl(sourceUrl)

    // Build iframes from the mini-app's frontend configs, expanding permission groups.
    val iframes = data.frontendConfigs?.iframes?.map { f ->
        val permissions = mutableListOf<String>()
        for (perm in f.permissions.orEmpty()) {
            // An uppercased name matching a group is replaced by that group's members; unknown
            // names pass through unchanged, so duplicates are kept.
            val gp = PermissionGroups.permissionGroups()[perm.uppercase()]
            if (gp != null) permissions.addAll(gp) else permissions.add(perm)
        }
        WebkitIFrame(
            origin = f.origin,
            domains = f.domains?.toMutableList(),
            permissions = permissions
        )
    } ?: emptyList()

    val action = WebkitAction(
        type = "WEBVIEW",
        value = WebkitActionValue(resolvedUrl)
    )

    val features = listOf(
        WebkitFeature(
            identifier = featureName,
            action = action,
            supportedIframes = iframes.ifEmpty { null }
        )
    )

    // Build mutable copies of domains/origins provided by the caller
    val mutableDomains = domains.toMutableList()
    val mutableOrigins = origins.toMutableList()

    // Add the resolved host to both domains and origins
    val host = try { URL(resolvedUrl).host ?: "" } catch (_: Exception) { "" }
    // The target host is added once to both lists so the loaded page is always allowed; an
    // unparseable URL adds nothing.
    if (host.isNotEmpty()) {
        if (!mutableDomains.contains(host)) mutableDomains.add(host)
        if (!mutableOrigins.contains(host)) mutableOrigins.add(host)
    }

    // Expand permission groups into their member permissions.
    val permissions = mutableListOf<String>()
    for (perm in data.permissions) {
        val gp = PermissionGroups.permissionGroups()[perm.uppercase()]
        if (gp != null) permissions.addAll(gp) else permissions.add(perm)
    }

    val configuration = WebkitConfigurationModel(
        data = WebkitData(
            features = features,
            domains = mutableDomains,
            jsBridgeDomainsWhitelist = mutableOrigins,
            permissions = permissions
        )
    )

    return try {
        Gson().toJson(configuration)
    } catch (e: Exception) {
        null
    }
}

private fun resolveUrl(url: String): String {
    // A decode failure keeps the normalized value rather than dropping the URL.
    var resolved = UrlHelper.normalizeUrl(url)
    try { resolved = URLDecoder.decode(resolved, "UTF-8") } catch (_: Exception) { }
    return resolved
}

/**
 * Matches the domain itself or any subdomain; "evilexample.com" does not match "example.com"
 * because of the dot prefix. Domain must already be lowercase.
 */
private fun isHostInDomain(host: String, domain: String): Boolean {
    val lowerHost = host.lowercase(Locale.US)
    return lowerHost == domain || lowerHost.endsWith(".$domain")
}
