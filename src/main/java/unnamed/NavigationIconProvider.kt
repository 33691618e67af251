/*
 * Supplies a new ScreenBinding on each call, inflated with the host screen's layout inflater.
 */
package unnamed

import ui.HostScreen

class NavigationIconProvider(private val models: HostScreen) : () -> ScreenBinding {
    override fun invoke(): ScreenBinding {
        return ScreenBinding.inflate(models.layoutInflater)
    }
}
