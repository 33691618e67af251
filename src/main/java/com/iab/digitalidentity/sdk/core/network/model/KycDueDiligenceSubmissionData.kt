package com.iab.digitalidentity.sdk.core.network.model

import com.google.gson.annotations.SerializedName

/** The two due-diligence answers, as the KYC service takes them. */
data class KycDueDiligenceAnswers(
    @SerializedName("source_of_funds") val sourceOfFunds: String,
    @SerializedName("purpose_of_upgrade") val purposeOfUpgrade: String
)

data class KycDueDiligenceSubmissionData(@SerializedName("answers") val answers: KycDueDiligenceAnswers)
