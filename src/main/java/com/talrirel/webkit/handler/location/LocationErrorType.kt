package com.talrirel.webkit.handler.location

/**
 * Location failures reported to the page: the error code, and the start of the message to which
 * the cause is appended.
 */
enum class LocationErrorType(private val code: String, private val description: String) {
    LOCATION_FETCH_FAILED_ERROR("LOCATION_FETCH_FAILED", "Failed to fetch location: ");

    fun code(): String = code

    fun description(): String = description
}
