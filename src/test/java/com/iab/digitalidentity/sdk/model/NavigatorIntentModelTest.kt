/*
 * Checks that NavigatorIntentModel survives a Parcel round trip, and that its CREATOR refuses a
 * parcel with a missing string or an unknown action name. roundTrip lets each test write raw
 * parcel contents, rewinds and reads them back through CREATOR, then recycles the parcel.
 */
package com.iab.digitalidentity.sdk.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NavigationAction

@RunWith(RobolectricTestRunner::class)
class NavigatorIntentModelTest {
    private fun roundTrip(write: (Parcel) -> Unit): NavigatorIntentModel {
        val parcel = Parcel.obtain()
        write(parcel)
        // Without rewinding, reading would start after the written data.
        parcel.setDataPosition(0)
        return NavigatorIntentModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun theLaunchModelCrossesAParcelWithItsAction() {
        val model = NavigatorIntentModel("tok", "corr", "chal", NavigationAction.LAUNCH_ON_DEMAND_FR)
        assertEquals(model, roundTrip { model.writeToParcel(it, 0) })
    }

    @Test(expected = NullPointerException::class)
    fun aMissingStringIsRefused() {
        // Only two strings are written and the second is null; reading a null where a required
        // String belongs throws.
        roundTrip { it.writeString("tok"); it.writeString(null) }
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownActionIsRefused() {
        // The fourth string is read as the action's name, so a name with no matching constant
        // fails with IllegalArgumentException.
        roundTrip { p -> listOf("tok", "corr", "", "LAUNCH_NOTHING").forEach { p.writeString(it) } }
    }
}
