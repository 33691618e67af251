/*
 * Converts integer sizes to pixels with the display density: dp truncates to Int, sp returns an
 * untruncated Float.
 */
package com.talrirel.webkit.ui.utils

import android.content.Context

/**
 * Converts dp to pixels.
 */
internal fun Int.dp(context: Context) = (this * context.resources.displayMetrics.density).toInt()

/**
 * Converts sp to pixels.
 */
internal fun Int.sp(context: Context) = this * context.resources.displayMetrics.scaledDensity

/**
 * Needed because the extension Int.dp(context) already compiles to a static dp(int, Context),
 * which would clash on the JVM.
 */
@JvmName("dpOf")
internal fun dp(value: Int, context: Context) = value.dp(context)

@JvmName("spOf")
internal fun sp(value: Int, context: Context) = value.sp(context)
