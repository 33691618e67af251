/*
 * Equality and hashing cover all three fields, so instances serve as map keys.
 */
package com.talrirel.webkit.handler.core.extensions

internal data class BuilderMethodKey(
    val builderClass: Class<*>,
    val prefix: String,
    val fieldName: String
)
