/*
 * Forwards a single string callback to the activity's setup continue handler.
 */
package unnamed

class ContinueClickReference(private val download: screens.IdentityIntroActivity) : Function1<String, Unit> {

    override fun invoke(value: String) {
        screens.IdentityIntroActivity.accessSetupContinueClick(download, value)
    }
}
