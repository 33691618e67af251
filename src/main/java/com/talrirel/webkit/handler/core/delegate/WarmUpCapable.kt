package com.talrirel.webkit.handler.core.delegate

import android.content.Context

/**
 * Optional capability for delegates that benefit from starting background
 * work early. Implementations should be best-effort.
 */
internal interface WarmUpCapable {
    /**
     * Best-effort, so callers should not depend on this finishing before other calls.
     */
    suspend fun warmUp(context: Context)
}
