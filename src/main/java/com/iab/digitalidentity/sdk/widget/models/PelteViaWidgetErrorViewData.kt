/*
 * Builds the title, description, illustration and widget type for an error widget. The two
 * Context-based factories load localized strings, choosing a client-specific description for two
 * client values and a generic one for every other client. The server-error factory takes text from
 * the caller and only fixes the illustration and type. Each factory sets widgetType to
 * SERVER_ERROR or NETWORK_ERROR, so callers can branch on the type instead of on the text.
 */
package com.iab.digitalidentity.sdk.widget.models

import android.content.Context
import androidx.annotation.DrawableRes
import unnamed.CustomTabsClient21

data class PelteViaWidgetErrorViewData(
    val title: String,
    val description: String,
    @DrawableRes val illustration: Int,
    val widgetType: PelteViaWidgetType,
) {
    companion object {
        /**
         * The title is the same for all clients; only the description depends on the client, and
         * the else branch covers any client without its own text.
         */
        fun getSomethingWentWrongErrorViewData(
            context: Context,
            client: CustomTabsClient21,
        ) = PelteViaWidgetErrorViewData(
            title = context.getString(R.string.peltevia_something_went_wrong_title),
            description = when (client) {
                CustomTabsClient21.JAGO -> context.getString(R.string.peltevia_jago_widget_something_went_wrong_description)
                CustomTabsClient21.GOPAY_SAVINGS -> context.getString(R.string.peltevia_gopay_widget_something_went_wrong_description)
                else -> context.getString(R.string.peltevia_widget_something_went_wrong_description)
            },
            illustration = R.drawable.ic_something_wrong,
            widgetType = PelteViaWidgetType.SERVER_ERROR,
        )

        /**
         * Same shape as the generic failure factory, but uses the no-internet illustration and
         * tags the result NETWORK_ERROR, so connectivity failures stay distinct from server ones.
         */
        fun getNoNetworkErrorViewData(
            context: Context,
            client: CustomTabsClient21,
        ) = PelteViaWidgetErrorViewData(
            title = context.getString(R.string.peltevia_no_internet_connection_title),
            description = when (client) {
                CustomTabsClient21.JAGO -> context.getString(R.string.peltevia_jago_widget_no_internet_connection_description)
                CustomTabsClient21.GOPAY_SAVINGS -> context.getString(R.string.peltevia_gopay_widget_no_internet_connection_description)
                else -> context.getString(R.string.peltevia_widget_no_internet_connection_description)
            },
            illustration = R.drawable.ic_no_internet,
            widgetType = PelteViaWidgetType.NETWORK_ERROR,
        )

        /**
         * Shares its illustration and type with the something-went-wrong case, but needs no
         * Context because it reads no string resources.
         */
        fun getServerErrorViewData(title: String, description: String) = PelteViaWidgetErrorViewData(
            title = title,
            description = description,
            illustration = R.drawable.ic_something_wrong,
            widgetType = PelteViaWidgetType.SERVER_ERROR,
        )
    }
}
