/*
 * Bundles one field's reflective accessors; getter is required, while hasMethod and
 * oneofCaseMethod may be null.
 */
package com.talrirel.webkit.handler.core.extensions

import java.lang.reflect.Method

internal data class FieldData(
    val fieldName: String,
    val camelCaseName: String,
    val getter: Method,
    val hasMethod: Method?,
    val fieldNumber: Int,
    val oneofCaseMethod: Method?
)
