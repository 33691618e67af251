/*
 * Hosts a consent screen where the user either accepts or leaves, and reports that decision
 * through PelteViaConsentViewModel. onCreate wires in the injected dependencies, then themes every
 * view from ConsentThemeProvider, fills the view model with session, consent, device and channel
 * ids, and starts loading the consent. Accepting and pressing back each launch a
 * ConsentDecisionTask on the view model's IO dispatcher, with true and false respectively. The
 * static companion helpers are reached through listener objects that hold the activity, and they
 * read the same lazily created binding and theme as the instance methods.
 */
package consent

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import unnamed.AcceptClickListener
import unnamed.ActivityPelteViaConsentBinding
import unnamed.ConsentEventLog
import unnamed.ConsentHeaderTheme
import unnamed.ConsentBindingProvider
import unnamed.ConsentDecisionTask
import unnamed.ConsentEventHandler
import unnamed.ConsentHelpCallback
import unnamed.ConsentThemeProvider
import unnamed.DeviceInfo
import unnamed.FunctionObserver
import unnamed.HelpClickListener
import unnamed.HelpManagerImpl
import unnamed.InsetsPaddingListener
import unnamed.KycInjector
import unnamed.KycError
import unnamed.KycLogger
import unnamed.LoadConsentTask
import unnamed.PelteViaConsentViewModel
import unnamed.ScreenState
import unnamed.ThemeManager
import unnamed.TaskLauncher
import unnamed.ViewStyler as ThemeUtils
import unnamed.ToolbarNavigationListener

class PelteViaConsentActivity : KycBaseActivity<PelteViaConsentViewModel>(PelteViaConsentViewModel::class.java) {
    /**
     * Created on first access, so the binding and its root exist from createContentView onwards
     * and the same instance is shared by every method and helper.
     */
    @JvmField
    val consentViews = lazy(ConsentBindingProvider(this))

    /**
     * Theme values, also resolved lazily on first use and then reused for every styling call in
     * onCreate and for the accept-button check.
     */
    @JvmField
    val consentState = lazy(ConsentThemeProvider(this))

    /**
     * While true, back presses are swallowed completely; onResume clears it each time the activity
     * comes back to the foreground.
     */
    @JvmField
    var consentHandled = false

    override fun createContentView(): View = consentViews.value.root

    override fun onBackPressed() {
        // Returning here skips both the decline task and super.onBackPressed, so the screen stays
        // open and no decision is sent.
        if (consentHandled) {
            return
        }
        val consentViewModel = viewModel.value as PelteViaConsentViewModel
        // Records a decline (false) on the IO dispatcher; super.onBackPressed then runs
        // immediately and does not wait for the task.
        TaskLauncher.launch(
            consentViewModel.viewModelScope,
            consentViewModel.dispatchers.io,
            block = ConsentDecisionTask(false, consentViewModel, null)
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dependencies are assigned before super.onCreate so they are already in place when
        // the base class sets itself up; if no component is available the fields keep whatever
        // values they had.
        val component = KycInjector.dependencies
        if (component != null) {
            themeManager = ThemeManager(component.themeConfig)
            kycCoreSdk = component.kycCoreSdkProvider.get()
            lanmeMexDialogs = component.lanmeMexDialogsProvider.get()
            unifiedJagoKycConfigs = component.unifiedKycConfigs
            factory = component.viewModelFactory()
        }
        super.onCreate(savedInstanceState)
        // When isReady returns false, none of the theming, id setup, listeners or consent loading
        // below takes place.
        if (isReady()) {
            ThemeUtils.applyStatusBarColor(window, consentState.value.statusBarColor)
            val rootView = consentViews.value.root

            // Top views take the top insets, the bottom container takes the bottom ones
            ViewCompat.setOnApplyWindowInsetsListener(
                rootView,
                InsetsPaddingListener(
                    listOf(
                        consentViews.value.header,
                        consentViews.value.headerSpacer
                    ),
                    listOf(
                        consentViews.value.bottomContainer
                    )
                )
            )
            // Asks the framework to dispatch insets now, so the listener registered just above
            // pads the header and bottom container on the first layout pass.
            ViewCompat.requestApplyInsets(rootView)

            val toolbar = consentViews.value.toolbar
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setHomeAsUpIndicator(2131230974)
                setDisplayHomeAsUpEnabled(true)
            }
            toolbar.setNavigationOnClickListener(ToolbarNavigationListener(this))

            // A missing "consent_id" extra becomes an empty string instead of null, so the view
            // model always receives a non-null consent id.
            val consentId = intent.getStringExtra("consent_id").orEmpty()
            val deviceId = DeviceInfo.drmDeviceId()
            val consentViewModel = viewModel.value as PelteViaConsentViewModel
            val channel = channelId.value as String
            consentViewModel.sessionId = sessionId.value as String
            consentViewModel.consentId = consentId
            consentViewModel.deviceId = deviceId
            consentViewModel.channelId = channel

            val binding = consentViews.value
            ThemeUtils.applyBackgroundColor(binding.root, consentState.value.backgroundColor)
            val header = consentState.value.header
            ThemeUtils.applyBackgroundColor(binding.header, header.backgroundColor)
            // Re-evaluated on every scroll change, which lets the toolbar background toggle as the
            // user scrolls past the threshold in updateScrollBackground.
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
                updateScrollBackground(binding, header)
            }
            ThemeUtils.applyBackgroundColor(binding.titleContainer, header.backgroundColor)
            ThemeUtils.applyTitleStyle(binding.title, header.titleStyle)
            ThemeUtils.applyTextStyle(binding.subtitle, header.subtitleStyle, false)
            ThemeUtils.applyTextStyle(binding.description, header.descriptionStyle, false)

            val infoCard = header.infoCard
            ThemeUtils.applyBackgroundColor(binding.infoCard, infoCard.backgroundColor)
            ThemeUtils.applyTextStyle(binding.infoCardTitle, infoCard.titleStyle, false)
            ThemeUtils.applyTextStyle(binding.infoCardText, infoCard.textStyle, false)

            val details = consentState.value.details
            ThemeUtils.applyTint(binding.detailsIcon, details.iconColor)
            ThemeUtils.applyBackgroundColor(binding.detailsCard, details.backgroundColor)
            ThemeUtils.applyTextStyle(binding.detailsTitle, details.titleStyle, false)
            ThemeUtils.applyTitleStyle(binding.firstRowLabel, details.firstRow.labelStyle)
            ThemeUtils.applyTextStyle(binding.firstRowValue, details.firstRow.valueStyle, false)
            ThemeUtils.applyTitleStyle(binding.secondRowLabel, details.secondRow.labelStyle)
            ThemeUtils.applyTextStyle(binding.secondRowValue, details.secondRow.valueStyle, false)
            ThemeUtils.applyTitleStyle(binding.thirdRowLabel, details.thirdRow.labelStyle)
            ThemeUtils.applyTextStyle(binding.thirdRowValue, details.thirdRow.valueStyle, false)

            val consentCheck = consentState.value.consentCheck
            val checkSection = binding.consentCheckSection
            ThemeUtils.applyTint(checkSection.icon, consentCheck.iconColor)
            ThemeUtils.applyBackgroundColor(checkSection.container, consentCheck.backgroundColor)
            ThemeUtils.applyTitleStyle(checkSection.title, consentCheck.titleStyle)
            ThemeUtils.applyTextStyle(checkSection.text, consentCheck.textStyle, false)
            ThemeUtils.applyTextStyle(checkSection.linkText, consentCheck.linkStyle, false)

            ThemeUtils.applyBackgroundColor(binding.footer, consentState.value.footerBackgroundColor)
            ThemeUtils.applyButtonStyle(binding.acceptButton, consentState.value.acceptButtonStyle)
            ThemeUtils.applyTextStyle(binding.helpText, consentState.value.helpTextStyle, false)
            ThemeUtils.applyTextStyle(binding.helpButton, consentState.value.helpButtonStyle, false)

            // Help is only offered when it is configured for the consent screen
            val helpTopic = KycError.USER_CONSENT
            val helpConfig = (helpManager.value as HelpManagerImpl).helpConfig
            // The help controls keep their layout visibility unless a help config exists and
            // reports help for USER_CONSENT.
            if (helpConfig != null && helpConfig.hasHelpFor(helpTopic)) {
                val helpBinding = consentViews.value
                // Uses whatever text the view already holds: blank or whitespace-only text hides
                // the row entirely (GONE), otherwise it is shown.
                helpBinding.helpText.visibility =
                    if (!consentViews.value.helpText.text.isBlank()) View.VISIBLE else View.GONE
                val helpButton = helpBinding.helpButton
                helpButton.visibility = View.VISIBLE
                helpButton.setOnClickListener(HelpClickListener(this))
            }

            val acceptBinding = consentViews.value
            // Sets the button's enabled state once from the current checkbox and theme flag,
            // before the click listener is attached.
            checkIfMainConsentAcknowledged()
            acceptBinding.acceptButton.setOnClickListener(AcceptClickListener(this))

            (viewModel.value as PelteViaConsentViewModel).events
                .observe(this, FunctionObserver(ConsentEventHandler(this)))

            val loadingViewModel = viewModel.value as PelteViaConsentViewModel
            // postValue hands the LOADING state to the main thread asynchronously, and it is
            // issued before the load task is launched.
            loadingViewModel.screenState.postValue(ScreenState.LOADING)
            (loadingViewModel.analytics.value as ConsentEventLog)
                .logEvent("GetPelteViaConsent", loadingViewModel.sessionId, null, null, null)
            // Unlike the decision tasks, no dispatcher is passed here, so the load runs on
            // whatever default TaskLauncher.launch applies.
            TaskLauncher.launch(
                loadingViewModel.viewModelScope,
                block = LoadConsentTask(loadingViewModel, null)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after every resume, so a handled flag set while the screen was away never survives
        // a return to it.
        consentHandled = false
    }

    /**
     * Enables the accept button only when the theme allows it and the agreement checkbox is checked.
     */
    fun checkIfMainConsentAcknowledged() {
        // The comparison with true treats a null acceptEnabled as false; for example, with
        // acceptEnabled null and the checkbox checked the button stays disabled, and only true
        // together with a checked box enables it.
        consentViews.value.acceptButton.isEnabled = consentState.value.flags.acceptEnabled == true &&
            consentViews.value.agreementSection.checkboxRow.checkbox.isChecked
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Shows the help for the consent screen.
         */
        @JvmStatic
        fun openConsentHelp(kycActivity: PelteViaConsentActivity) {
            // Logs the click before the help is shown, tagged with the activity's name.
            KycLogger.log("consent help clicked", "PelteViaConsentActivity")
            val consentViewModel = kycActivity.viewModel.value as PelteViaConsentViewModel
            val callback = ConsentHelpCallback(kycActivity)
            val helpManager = consentViewModel.helpManager.value as HelpManagerImpl
            val helpTopic = KycError.USER_CONSENT
            // Uses the view model's help manager, not the activity's, and passes a callback bound
            // to the same activity so the help result can reach it.
            helpManager.showHelp(helpTopic, callback)
        }

        /**
         * Passes the accepted consent to the view model and closes the activity.
         */
        @JvmStatic
        fun finishWithConsent(kycActivity: PelteViaConsentActivity) {
            val consentViewModel = kycActivity.viewModel.value as PelteViaConsentViewModel
            // Records acceptance (true) on the IO dispatcher, mirroring the decline sent from
            // onBackPressed.
            TaskLauncher.launch(
                consentViewModel.viewModelScope,
                consentViewModel.dispatchers.io,
                block = ConsentDecisionTask(true, consentViewModel, null)
            )
            // The activity closes straight away and does not wait for the decision task to finish.
            kycActivity.finish()
        }

        /**
         * Gives the toolbar a solid background once the content has been scrolled.
         */
        @JvmStatic
        fun updateScrollBackground(consentView: ActivityPelteViaConsentBinding, consent: ConsentHeaderTheme) {
            // The threshold is strict: at scrollY 9 the toolbar takes the header background
            // colour, while at scrollY 8 or less it falls through to the line below.
            if (consentView.scrollView.scrollY > 8) {
                ThemeUtils.applyBackgroundColor(consentView.toolbar, consent.backgroundColor)
                return
            }
            // Clears the toolbar background so the content shows through again once the view is
            // scrolled back near the top.
            consentView.toolbar.background = null
        }
    }
}
