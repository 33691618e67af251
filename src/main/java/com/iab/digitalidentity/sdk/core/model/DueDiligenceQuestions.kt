/*
 * Gson maps the questions key here; when it is absent, a default-constructed
 * DueDiligenceQuestionsLocale is used.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName as getKeyListener

data class DueDiligenceQuestions(
    @getKeyListener(value = "questions") val questions: DueDiligenceQuestionsLocale = DueDiligenceQuestionsLocale()
)
