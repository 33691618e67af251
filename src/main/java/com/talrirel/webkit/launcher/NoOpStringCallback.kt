/*
 * Shared callback for nullable strings that ignores every value it receives.
 */
package com.talrirel.webkit.launcher

class NoOpStringCallback: (String?) -> Unit {
    companion object {
        val instance = NoOpStringCallback()
    }

    override fun invoke(value: String?) {
        // no-op
    }
}
