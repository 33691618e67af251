/*
 * Loads the config JSON once at construction and answers every ConfigProvider query from it; the
 * constructing thread blocks on the IO dispatcher until the load ends. Two maps are prebuilt for
 * lookups by identifier and by host, and the other queries scan the feature list or the domain
 * lists. When the load fails, config is set to null and the queries that read it fall back to
 * their defaults: null, empty, false or an error reason, except shouldHandleLoader, which returns
 * true.
 */
package com.talrirel.webkit.launcher

import android.net.Uri
import com.google.gson.Gson
import com.talrirel.webkit.handler.core.delegate.ConfigDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ConfigProviderImpl(
  private val dataProvider: ConfigDataProvider,
  private val gson: Gson
) : ConfigProvider {
  private var config: ConfigData? = null
  private var featuresById: Map<String, Feature> = emptyMap()
  private var featureIdByHost: Map<String, String> = emptyMap()

  override val allowedHandlers: List<String>?
    get() = config?.allowedHandlers

  init {
    try {
      // Loads the config and builds the lookup maps before the provider is used
      runBlocking(Dispatchers.IO) {

        val jsonString = dataProvider.getConfig()

        val parsedConfig = gson.fromJson(jsonString, Config::class.java)
        config = parsedConfig.data
        // If two features share an identifier, the later one in the list wins.
        featuresById = config?.features?.associateBy { it.identifier } ?: emptyMap()

        // If two features list the same host, the later one in the list wins.
        featureIdByHost = buildMap {
          config?.features?.forEach { feature ->
            feature.domains?.forEach { domain ->
              put(domain, feature.identifier)
            }
          }
        }
      }
    } catch (e: Exception) {
      println("Failed to decode config: ${e.message}")
      e.printStackTrace()
      config = null
    }
  }

  override fun getFeatureIdForURL(uri: Uri?): String? {
   return uri?.host?.let { host -> featureIdByHost[host] }
  }

  override fun getIFramesConfigFor(identifier: String?): List<IFrame>? {
    val feature = identifier?.let { featuresById[it] }
    return feature?.supportedIframes
  }

  override fun getJSBridgeDomainsWhitelist(): List<String> =
    config?.jsBridgeDomainsWhitelist ?: emptyList()

  override fun getURLForFeature(identifier: String): Pair<String?, String?> {
    val feature = config?.features?.firstOrNull { feature -> feature.identifier == identifier }
    if (feature != null) {
      val action = feature.action
      val featureUrl = action.value.url
      val isDomainAllowed = isDomainAllowed(Uri.parse(featureUrl))
      return if (isDomainAllowed) Pair(featureUrl, null) else Pair(null, "Domain not allowed")
    }
    return Pair(null, "Feature not whitelisted")
  }

  override fun isCookiesAllowed(identifier: String): Boolean {
    return config?.features?.find { it.identifier == identifier }?.setCookies ?: false
  }

  override fun isDomainAllowed(uri: Uri): Boolean {
    val domain = uri.host ?: return false
    val allowedDomains = config?.domains
    // An empty or missing list denies every host. The match is exact string equality, so
    // sub.a.example does not match a.example.
    return !allowedDomains.isNullOrEmpty() && allowedDomains.contains(domain)
  }

  override fun isJavascriptAllowed(uri: Uri): Boolean {
    val domain = uri.host ?: return false
    val allowedDomains = config?.jsBridgeDomainsWhitelist
    return !allowedDomains.isNullOrEmpty() && allowedDomains.contains(domain)
  }

  override fun shouldHandleLoader(identifier: String): Boolean {
    val feature = config?.features?.firstOrNull {
      feature -> feature.identifier == identifier
    } ?: return true
    val shouldHandleLoader = feature.handleLoader
    return shouldHandleLoader ?: false
  }
}
