/*
 * A no-argument callback that calls load() on the wrapped UrlScreen.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SetCurrentUrlAction(
    private val url: Screens.UrlScreen
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        url.load()
    }
}
