/*
 * Gson-mapped mini-app record whose methods derive a share link, a navbar model and webkit
 * configuration JSON from its fields.
 */
package com.talrirel.miniapp.container.data.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class MiniAppData(
    @SerializedName("permissions") val permissions: List<String>,
    @SerializedName("image_url") val imageURL: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("name") val name: String,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("external_app_id") val externalAppID: String,
    @SerializedName("frontend_configs") val frontendConfigs: FrontEndConfigs?,
) {

    fun buildShareLink(appId: String): String {
        if (shareLink.isNullOrBlank()) {
            return try {
                Uri.parse(deeplink).buildUpon()
                    .encodedPath("/webkit")
                    .clearQuery()
                    .appendQueryParameter("app_id", appId)
                    .build().toString()
            } catch (e: Exception) {
                deeplink
            }
        }
        return shareLink
    }

    /**
     * Uses the raw deeplink, not buildShareLink's result, as shareUrl.
     */
    fun toMiniAppNavbarModel(): MiniAppNavbarModel {
        return MiniAppNavbarModel(
            shareUrl = deeplink
        )
    }

    /**
     * Wraps this record in a MiniAppResponse to reuse that extension builder.
     */
    fun toWebkitConfigJson(
        featureName: String,
        inputUrl: String? = null,
        domains: List<String>,
        origins: List<String>
    ): String? = MiniAppResponse(data = this).toWebkitConfigJson(featureName, inputUrl, domains, origins)
}
