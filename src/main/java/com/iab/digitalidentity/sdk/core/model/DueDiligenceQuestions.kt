package com.iab.digitalidentity.sdk.core.model

import unnamed.getKeyListener

/**
 * A missing "questions" key yields a default DueDiligenceQuestionsLocale rather than null.
 */
data class DueDiligenceQuestions(
    @getKeyListener(ICustomTabsCallbackStub = "questions") val questions: DueDiligenceQuestionsLocale = DueDiligenceQuestionsLocale()
)
