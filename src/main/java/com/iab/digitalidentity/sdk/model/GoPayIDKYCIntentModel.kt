package com.iab.digitalidentity.sdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the GoPay ID check screen is started with (the "gopay_id_kyc_data" extra). */
@Parcelize
data class GoPayIDKYCIntentModel(
    val partner: String,
    val onboardingPartner: String?,
    val correlationId: String
) : Parcelable
