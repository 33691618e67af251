/*
 * Wraps a nullable Method, letting a failed lookup be stored as non-null.
 */
package com.talrirel.webkit.handler.core.extensions

import java.lang.reflect.Method

internal data class CachedBuilderMethod(
    val method: Method?
)
