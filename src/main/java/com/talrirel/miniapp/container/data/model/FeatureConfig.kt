package com.talrirel.miniapp.container.data.model

/**
 * Feature settings supplied by the host; when given, its [shouldShowNavbar] wins over the one of
 * [GMACHostConfiguration].
 */
data class FeatureConfig(
    val shouldShowNavbar: Boolean = true
)
