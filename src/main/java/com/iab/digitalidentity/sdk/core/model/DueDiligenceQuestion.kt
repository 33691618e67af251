/*
 * One question parsed by Gson from the category, title and answers keys; absent keys leave empty
 * strings or an empty list.
 */
package com.iab.digitalidentity.sdk.core.model

import com.google.gson.annotations.SerializedName as getKeyListener

data class DueDiligenceQuestion(
    @getKeyListener(value = "category") val category: String = "",
    @getKeyListener(value = "title") val title: String = "",
    @getKeyListener(value = "answers") val answers: List<String> = emptyList()
)
