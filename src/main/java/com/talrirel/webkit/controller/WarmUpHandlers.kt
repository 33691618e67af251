/*
 * Warms up each registered WarmUpCapable handler by launching its warmUp in the given scope.
 */
package com.talrirel.webkit.controller

import android.content.Context
import com.talrirel.webkit.handler.core.delegate.WarmUpCapable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun WebkitControllerImpl.warmUpHandlers(scope: CoroutineScope, context: Context) {
    // A null registry or handler list launches nothing.
    registry?.getHandlers()?.filterIsInstance<WarmUpCapable>()?.forEach { handler ->
        scope.launch { handler.warmUp(context) }
    }
}
