package com.obvaria.narad.core.contracts.network

/** The SDK server's reply envelope. */
data class ApiResponse<T>(
    val data: T?,
    val success: Boolean,
    val error: String?
)
