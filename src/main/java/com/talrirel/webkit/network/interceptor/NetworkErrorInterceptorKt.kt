/*
 * Turns a System.nanoTime start stamp into elapsed whole milliseconds.
 */
package com.talrirel.webkit.network.interceptor

/**
 * For example, 250_600_000 ns elapsed gives 250.
 */
internal fun Long.durationSinceNow() = (System.nanoTime() - this) / 1_000_000
