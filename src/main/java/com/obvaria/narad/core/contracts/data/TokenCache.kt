package com.obvaria.narad.core.contracts.data

/** The push token last registered, and when. */
data class TokenCache(
    val token: String,
    val timestamp: Long,
)
