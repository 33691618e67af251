package com.iab.digitalidentity.sdk.core.model

import unnamed.getKeyListener

/**
 * Every field has a default, so a question missing any key still builds, with empty text or no
 * answers.
 */
data class DueDiligenceQuestion(
    @getKeyListener(ICustomTabsCallbackStub = "category") val category: String = "",
    @getKeyListener(ICustomTabsCallbackStub = "title") val title: String = "",
    @getKeyListener(ICustomTabsCallbackStub = "answers") val answers: List<String> = emptyList()
)
