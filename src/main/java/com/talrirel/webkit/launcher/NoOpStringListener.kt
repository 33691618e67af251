/*
 * Shared listener for nullable strings that ignores every value it is given.
 */
package com.talrirel.webkit.launcher

class NoOpStringListener: (String?) -> Unit {
    companion object {
        val instance = NoOpStringListener()
    }

    override fun invoke(value: String?) {
        // no-op
    }
}
