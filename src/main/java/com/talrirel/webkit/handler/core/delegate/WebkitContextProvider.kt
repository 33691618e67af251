/*
 * One non-suspending call returns the current WebkitContext, which may be null.
 */
package com.talrirel.webkit.handler.core.delegate

import com.talrirel.webkit.handler.core.data.WebkitContext

/** Provides the current [WebkitContext]. */
interface WebkitContextProvider {
    fun provideWebkitContext(): WebkitContext?
}
