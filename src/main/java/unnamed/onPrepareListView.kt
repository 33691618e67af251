package unnamed

import android.view.ViewGroup

/**
 * Handles scanner state updates for the hosted [getItemId] view.
 */
internal class onPrepareListView(
    private val item: getItemId
) : (localeManagerGetApplicationLocales) -> Unit {

    /**
     * On the values state, the view goes to the handler from getItemId.asBinder. On the asBinder
     * state, the error is handled in steps: two getItemId helpers run, the error is reported, the
     * view is detached, and then the state is forwarded.
     */
    override fun invoke(input: localeManagerGetApplicationLocales) {
        when (input) {
            is localeManagerGetApplicationLocales.values -> {
                getItemId.asBinder(item).ICustomTabsCallbackStub(item)
            }

            is localeManagerGetApplicationLocales.asBinder -> {
                getItemId.ITrustedWebActivityCallbackStub(item)
                getItemId.onTransact(item)
                // When the exception has no message, the report uses a fixed fallback text so it
                // always carries one.
                item.valueOf.values(
                    AppCompatDelegateExternalSyntheticLambda0(
                        exception = input.ICustomTabsCallbackStub,
                        heading = AppCompatDelegateExternalSyntheticLambda1.Error,
                        message = input.ICustomTabsCallbackStub.message
                            ?: "Failed to initialize barcode scanner",
                        eventName = localeListForLanguageTags.ScanCamera
                    )
                )
                (item.parent as? ViewGroup)?.removeView(item)
                // The view is already removed from its parent when the error state is forwarded
                // here.
                getItemId.asBinder(item).asBinder(input)
            }
        }
    }
}
