package com.talrirel.miniapp.container.data.model

/**
 * Backend environment the mini app container talks to.
 *
 * @property baseUrl The environment's backend, without a trailing slash; a setting, this
 * machine by default.
 */
enum class GopayMiniAppContainerEnvironment(var baseUrl: String) {
    STAGING("http://localhost:8080"),
    PRODUCTION("http://localhost:8080"),
    SANDBOX("http://localhost:8080");
}
