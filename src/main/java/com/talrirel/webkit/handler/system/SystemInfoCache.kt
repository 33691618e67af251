/*
 * Holds one process-wide system info result; @Volatile makes writes visible to other threads.
 */
package com.talrirel.webkit.handler.system

import com.talrirel.webkit.definitions.gpsystem.GetSystemInfoResponse

internal object SystemInfoCache {
    @Volatile
    var cachedSystemInfo: GetSystemInfoResponse? = null
}
