package com.iab.digitalidentity.sdk.core.model

import unnamed.getKeyListener

/**
 * Defaults to false, so a missing "is_enabled" key leaves the feature off.
 */
data class DueDiligenceConfig(
    @getKeyListener(ICustomTabsCallbackStub = "is_enabled") val isEnabled: Boolean = false
)
