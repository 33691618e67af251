package com.alibaba.dynamic

// Stand-in for the mini-app web-view SDK's dynamic-config client (no registry serves it): it holds
// no server-sent redirects, so every URL maps to itself.
class DynamicSdk {
    fun redirectUrl(url: String): String = url

    companion object {
        private val sdk = DynamicSdk()

        @JvmStatic
        fun getInstance() = sdk
    }
}
