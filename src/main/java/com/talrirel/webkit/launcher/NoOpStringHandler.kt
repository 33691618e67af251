/*
 * Shared handler for nullable strings that ignores every value passed to it.
 */
package com.talrirel.webkit.launcher

class NoOpStringHandler : (String?) -> Unit {
    companion object {
        val instance = NoOpStringHandler()
    }

    override fun invoke(value: String?) {
        // no-op
    }
}
