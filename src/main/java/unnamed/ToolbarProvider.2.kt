package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that returns a new toolbar from the ToolbarFactory's createToolbar when
 * invoked.
 */
class ToolbarProvider(
    private val holder: unnamed.VerificationSession
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val toolbar: unnamed.ToolbarFactory = holder.toolbarFactory

        return unnamed.ToolbarFactory.createToolbar()
    }
}
