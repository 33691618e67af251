/*
 * A no-argument callback that enables the content screen's footer action button when invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EnableButtonAction(
    private val page: Screens.ContentScreen
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        page.binding.value.content.footer.actionButton.isEnabled = true
    }
}
