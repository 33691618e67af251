/*
 * Fetches the config text, parses it with Gson, and rebuilds both feature lookup maps from its
 * feature list.
 */
package com.talrirel.webkit.launcher

import android.net.Uri

internal suspend fun ConfigProviderImpl.loadConfig() {
    val config = dataProvider.getConfig()

    val configData = gson.fromJson(config, Config::class.java)
    this.config = configData.data
    this.featuresById = configData.data.features.associateBy { it.identifier }
    // Features whose action URL has no host are left out, and if two features share a host the
    // later one wins.
    this.featureIdByHost = configData.data.features.mapNotNull {
        val host = Uri.parse(it.action.value.url).host
        if (host != null) host to it.identifier else null
    }.toMap()
}
