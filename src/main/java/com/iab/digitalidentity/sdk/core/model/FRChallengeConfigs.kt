package com.iab.digitalidentity.sdk.core.model

/** The face-check timings: [verificationTimer] seconds the status screen counts down. */
data class FRChallengeConfigs(val verificationTimer: Int = 30)
