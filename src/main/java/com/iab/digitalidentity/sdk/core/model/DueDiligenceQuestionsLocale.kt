package com.iab.digitalidentity.sdk.core.model

import unnamed.getKeyListener as SerializedName

/**
 * Questions are kept per language; a locale absent from the payload yields an empty list rather
 * than null.
 */
data class DueDiligenceQuestionsLocale(
    @SerializedName(ICustomTabsCallbackStub = "en") val enQuestions: List<DueDiligenceQuestion> = emptyList(),
    @SerializedName(ICustomTabsCallbackStub = "id") val idQuestions: List<DueDiligenceQuestion> = emptyList()
)
