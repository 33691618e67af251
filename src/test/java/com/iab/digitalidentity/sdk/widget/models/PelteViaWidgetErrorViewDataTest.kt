/*
 * Checks the error view data factories. The no-network factory picks its description by client and
 * sets the no-internet illustration and NETWORK_ERROR type. The client-based something-went-wrong
 * factory and the server error factory, which takes caller text, both yield SERVER_ERROR with the
 * same illustration.
 */
package com.iab.digitalidentity.sdk.widget.models

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CustomTabsClient21

@RunWith(RobolectricTestRunner::class)
class PelteViaWidgetErrorViewDataTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun noNetworkUsesTheClientsWordingAndTheNetworkType() {
        // This client gets its own no-internet description from resources.
        val jago = PelteViaWidgetErrorViewData.getNoNetworkErrorViewData(context, CustomTabsClient21.JAGO)
        assertEquals(context.getString(R.string.peltevia_no_internet_connection_title), jago.title)
        assertEquals(context.getString(R.string.peltevia_jago_widget_no_internet_connection_description), jago.description)
        assertEquals(R.drawable.ic_no_internet, jago.illustration)
        assertEquals(PelteViaWidgetType.NETWORK_ERROR, jago.widgetType)
        // A different client falls back to the general no-internet description.
        val other = PelteViaWidgetErrorViewData.getNoNetworkErrorViewData(context, CustomTabsClient21.GOPAY_PLUS)
        assertEquals(context.getString(R.string.peltevia_widget_no_internet_connection_description), other.description)
    }

    @Test
    fun serverErrorsShareTheTypeAndIllustration() {
        // The client-based factory also picks a client-specific description.
        val savings = PelteViaWidgetErrorViewData.getSomethingWentWrongErrorViewData(context, CustomTabsClient21.GOPAY_SAVINGS)
        assertEquals(context.getString(R.string.peltevia_gopay_widget_something_went_wrong_description), savings.description)
        // Title and description are taken as given rather than from resources.
        val given = PelteViaWidgetErrorViewData.getServerErrorViewData("t", "d")
        assertEquals("d", given.description)
        // Both factories set the same widget type and illustration.
        listOf(savings, given).forEach {
            assertEquals(PelteViaWidgetType.SERVER_ERROR, it.widgetType)
            assertEquals(R.drawable.ic_something_wrong, it.illustration)
        }
    }
}
