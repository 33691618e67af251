/*
 * Handles a privacy policy click that carries two strings. It first launches PrivacyPolicyClickJob
 * on the intro view model's scope with the background dispatcher. It then sets the activity's
 * privacyPolicyOpened flag. Finally it starts a web view activity, passing the two strings in the
 * reverse of invoke's order.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class PrivacyPolicyClickReference(private val download: screens.IdentityIntroActivity) :
    Function2<String, String, Unit> {

    override fun invoke(first: String, second: String) {
        val viewModel = download.introViewModelLazy.value as IntroViewModel
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            viewModel.dispatchers.background,
            null,
            PrivacyPolicyClickJob(viewModel, null),
            2,
        )
        download.privacyPolicyOpened = true

        download.startActivity(
            screens.WebViewActivity.createIntent(download, second, first)
        )
    }
}
