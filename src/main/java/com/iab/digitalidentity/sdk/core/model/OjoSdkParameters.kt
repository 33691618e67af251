package com.iab.digitalidentity.sdk.core.model

/** The camera SDK's detection parameters for a KTP or a selfie; the built-in ones by default. */
class OjoSdkParameters {
    companion object {
        @JvmStatic
        fun getDefaultKtpParameters() = OjoSdkParameters()

        @JvmStatic
        fun getDefaultSelfieParameters() = OjoSdkParameters()
    }
}

/** The camera SDK's aurora (liveness) parameters. */
class OjoSdkAuroraParameters {
    companion object {
        @JvmField
        val defaultAuroraParameters = OjoSdkAuroraParameters()
    }
}

class GoPayPlusImageQualityConfig
class ImageConfigs
class DataCaptureConfig
