/*
 * Title, colors and share URL for the mini-app navigation bar, defaulting to a transparent
 * background and empty share URL.
 */
package com.talrirel.miniapp.container.data.model

data class MiniAppNavbarModel(
    val title: String? = "",
    val backgroundColor: String = "#00000000",
    val titleColor: String = "#424A52",
    val buttonTintColor: String = "#424A52",
    val borderColor: String = "#DEDEDE",
    val dividerColor: String = "#D2D2D2",
    val shareUrl: String = ""
)
