/*
 * Holds due diligence questions per language, which Gson reads from the "en" and "id" keys.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName

data class DueDiligenceQuestionsLocale(
    @SerializedName(value = "en") val enQuestions: List<DueDiligenceQuestion> = emptyList(),
    @SerializedName(value = "id") val idQuestions: List<DueDiligenceQuestion> = emptyList()
)
