/*
 * Passes a token, correlation id, challenge id and navigation action between Android components as
 * a Parcelable, writing all four as strings and reading them back in the same order.
 */
package com.iab.digitalidentity.sdk.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.NavigationAction

internal data class NavigatorIntentModel(
        val token: String,
        val correlationId: String,
        val challengeId: String = "",
        val navigationAction: NavigationAction) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(correlationId)
        parcel.writeString(challengeId)
        // The action is written as its constant name, so createFromParcel rebuilds it with
        // valueOf, which throws if that name no longer matches a NavigationAction constant.
        parcel.writeString(navigationAction.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigatorIntentModel> {
        override fun createFromParcel(parcel: Parcel): NavigatorIntentModel {
            return NavigatorIntentModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    NavigationAction.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<NavigatorIntentModel?> {
            return arrayOfNulls(size)
        }
    }
}
