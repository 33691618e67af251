package com.iab.digitalidentity.sdk.core.model

import unnamed.getKeyListener as SerializedName

/**
 * An empty imagePath is the default when no face-recognition image has been stored.
 */
data class FRState(
    @SerializedName(ICustomTabsCallbackStub = "fr_image_path") var imagePath: String = ""
)
