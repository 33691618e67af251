/*
 * Holds a url and a source string as one immutable value compared by content.
 */
package com.talrirel.webkit.controller

data class Referrer(
    val url: String,
    val source: String,
)
