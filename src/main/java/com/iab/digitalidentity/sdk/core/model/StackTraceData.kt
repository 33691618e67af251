/*
 * Records the class and method at a start and an end point; all default to empty.
 */
package com.iab.digitalidentity.sdk.core.model

data class StackTraceData(
    val startClass: String = "",
    val startMethod: String = "",
    val endClass: String = "",
    val endMethod: String = "",
)
