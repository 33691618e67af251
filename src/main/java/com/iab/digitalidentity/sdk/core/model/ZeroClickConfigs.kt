package com.iab.digitalidentity.sdk.core.model

/** The zero-click camera's settings. */
data class ZeroClickConfigs(val bestFramePreviewDisabled: Boolean = false)
