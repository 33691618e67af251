package com.iab.digitalidentity.sdk.core.model

/** The KYC configs: the server's JSON text as given (a remote override), empty by default. */
data class KycConfigs(val config: String = "")
