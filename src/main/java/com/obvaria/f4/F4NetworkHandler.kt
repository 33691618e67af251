package com.obvaria.f4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.decreaseMinLogLevelReference
import unnamed.otherwise

class F4NetworkHandler(
    private val networkClient: otherwise,
) {

    /**
     * Created on first use, so a handler that never calls an API builds no scope.
     */
    private val networkScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob(null) + decreaseMinLogLevelReference.values())
    }

    /**
     * Fire-and-forget: returns before the request runs, and runCatching discards both the result
     * and any exception, so callers never see failures.
     */
    fun callApi(
        headers: Map<String, String>,
        endpoint: String,
        method: String,
        payload: String,
    ) {
        networkScope.launch {
            runCatching {
                networkClient.asBinder(headers, endpoint, method, payload)
            }
        }
    }
}
