/*
 * Shows a KYC consent screen in one of two layouts, chosen by whether the view model's journey
 * type is a step journey: a legacy layout bound from LegacyUiConfig, or a step layout styled view
 * by view from StepUiConfig. onCreate injects dependencies, reads the consent from the intent, and
 * copies the client, journey and consent ids into ConsentViewModel. It also resets stored capture
 * state at the consent step, wires click actions to small action objects bound to this activity,
 * logs a screen-load event and launches a consent fetch on the IO dispatcher. A grant goes through
 * the companion's handleConsentGranted, and a back press launches a decline decision task.
 * onActivityResult handles request 1000 specially and passes any other result straight through
 * before finishing.
 */
package a

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import com.iab.digitalidentity.sdk.consent.ConsentDataUiModel
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import java.io.File
import java.io.FileNotFoundException
import unnamed.ActivityConsentBinding
import unnamed.ConsentBindingInitializer
import unnamed.ClickListenerAdapter
import unnamed.CloseAction
import unnamed.CloseClickHandler
import unnamed.ConsentAnalytics
import unnamed.ConsentDecisionTask
import unnamed.ConsentFlowAction
import unnamed.ConsentViewModel
import unnamed.DeviceInfo
import unnamed.FetchConsentTask
import unnamed.FirstTermAction
import unnamed.FirstTermClick
import unnamed.GrantConsentTask
import unnamed.KycInjector
import unnamed.JourneyTypes
import unnamed.ParcelableReader
import unnamed.KycCoreSdk
import unnamed.KycStateStore
import unnamed.KycStatus
import unnamed.KycSteps
import unnamed.LazyValue
import unnamed.LearnMoreAction
import unnamed.LearnMoreClick
import unnamed.LegacyAcceptAction
import unnamed.LegacyCloseAction
import unnamed.LegacyDeclineAction
import unnamed.LegacyLinkAction
import unnamed.LegacyUiConfig
import unnamed.LegacyUiConfigInitializer
import unnamed.LoadingDialog
import unnamed.PartyInfoAction
import unnamed.PassportStatus
import unnamed.ProceedAction
import unnamed.ProceedClickListener
import unnamed.RecipientInfoClick
import unnamed.RecipientNameClick
import unnamed.RequesterInfoClick
import unnamed.RequesterNameClick
import unnamed.SecondTermAction
import unnamed.SecondTermClick
import unnamed.SpaceInsetsListener
import unnamed.StepUiConfig
import unnamed.StepUiConfigInitializer
import unnamed.SynchronizedLazyValue
import unnamed.TermItem
import unnamed.TermsCheckedChange
import unnamed.TaskLauncher
import unnamed.ThemeManager
import unnamed.TncAction
import unnamed.TncClickListener
import unnamed.UiEventHandler
import unnamed.UiEventObserver
import unnamed.ViewStyler

/**
 * The base class receives ConsentViewModel's class; code here reads the view model through
 * viewModel.value and casts it to ConsentViewModel at every use.
 */
class ConsentActivity : KycBaseActivity<ConsentViewModel>(ConsentViewModel::class.java) {

    // region Properties and Delegates

    @JvmField
    val binding: LazyValue<ActivityConsentBinding> = SynchronizedLazyValue(ConsentBindingInitializer(this))

    /**
     * Built lazily under synchronization on first read. It is read in the step branch of onCreate
     * and also by the screen-load analytics, so it is built for legacy journeys too.
     */
    @JvmField
    val stepUiConfig: LazyValue<StepUiConfig> = SynchronizedLazyValue(StepUiConfigInitializer(this))

    /**
     * Read from the intent extra "consent_data" in onCreate. When the extra is absent it stays
     * null, consentId becomes empty and both term rows get null link targets.
     */
    internal var consentData: ConsentDataUiModel? = null

    /**
     * Read only in the legacy branch of onCreate, so step journeys never build this lazy value.
     */
    private val legacyUiConfig: LazyValue<LegacyUiConfig> = SynchronizedLazyValue(LegacyUiConfigInitializer(this))

    //region Property
    // While true, back presses are ignored; cleared again in onResume.
    @JvmField
    var isBackPressBlocked = false
    //endregion

    companion object {
        /**
         * Result 0 for request 1000 keeps the screen open and restores the proceed button instead
         * of finishing. It has the same value as Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT_CODE = 0

        /**
         * Logs the grant with the given title, then picks how to continue. Consent data that
         * exists and has either a blank id or state "GIVEN" reruns the consent flow and returns.
         * Anything else, including a null consentData, launches GrantConsentTask on the IO
         * dispatcher and then calls submitConsent. Example: id "abc" with state "PENDING" takes
         * the second path, and so does a null consent.
         */
        @JvmStatic
        fun handleConsentGranted(activity: ConsentActivity, consentTitle: String?) {
            val viewModel = activity.viewModel.value as ConsentViewModel
            val analytics = viewModel.analyticsDelegate.value as ConsentAnalytics
            val journeyType = viewModel.journeyType
            // Both labels derive from the journey type: a step journey logs "New" and "Step", and
            // any other journey logs "Old" and "Legacy".
            ConsentAnalytics.logConsentGranted(
                analytics, journeyType, "Granted",
                if (!JourneyTypes.isStepJourney(journeyType)) "Old" else "New",
                if (!JourneyTypes.isStepJourney(viewModel.journeyType)) "Legacy" else "Step",
                consentTitle
            )
            val currentConsentData = activity.consentData
            if (currentConsentData != null &&
                (currentConsentData.id.isBlank() || currentConsentData.state == "GIVEN")
            ) {
                KycBaseActivity.runConsentFlow(activity, ConsentFlowAction(activity))
                return
            }
            val submitViewModel = activity.viewModel.value as ConsentViewModel
            // GrantConsentTask runs in viewModelScope with the view model's IO dispatcher;
            // submitConsent is called as soon as launch returns.
            TaskLauncher.launch(
                submitViewModel.viewModelScope,
                submitViewModel.dispatchers.io, block = GrantConsentTask(submitViewModel, null)
            )
            (activity.viewModel.value as ConsentViewModel).submitConsent()
        }
    }

    // endregion

    override fun createContentView(): View {
        // The first call here reads the lazy binding and so inflates ActivityConsentBinding.
        return binding.value.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are assigned before super.onCreate runs. When KycInjector.dependencies is
        // null, the assignments are skipped and the fields keep whatever values they already had.
        val component = KycInjector.dependencies
        if (component != null) {
            themeManager = ThemeManager(component.themeConfig)
            kycCoreSdk = component.kycCoreSdkProvider.get()
            lanmeMexDialogs = component.lanmeMexDialogsProvider.get()
            unifiedJagoKycConfigs = component.unifiedKycConfigs
            factory = component.viewModelFactory()
        }
        super.onCreate(savedInstanceState)
        // When the base activity is not ready, onCreate stops here: consentData stays unset, no
        // listeners or observers are wired, and no fetch is launched.
        if (!isReady()) return

        consentData = ParcelableReader.readFromIntent(intent, "consent_data", ConsentDataUiModel::class.java)

        val viewModel = this.viewModel.value as ConsentViewModel
        val clientId = clientIdDelegate.value
        val journeyType = journeyTypeDelegate.value
        // A missing consent yields an empty consentId rather than null.
        val consentId = consentData?.id ?: ""
        val deviceInfo = DeviceInfo(this)
        viewModel.clientId = clientId
        viewModel.journeyType = journeyType
        viewModel.consentId = consentId
        viewModel.deviceInfo = deviceInfo

        val coreSdk = (this.viewModel.value as ConsentViewModel).coreSdk
        // The state is taken from KycCoreSdk's static currentState, not from the coreSdk instance
        // read just above.
        val state = KycCoreSdk.currentState()
        // At the consent step, images captured before are deleted and the KYC state is reset.
        if (KycStateStore.currentStep(state) == KycSteps.consentStep()) {
            val idImagePath = state.captureData().idImagePath
            try {
                // A path is deleted only when it is not blank. The selfie deletion runs whether or
                // not the ID image deletion succeeded, because File.delete reports failure by
                // returning false.
                if (idImagePath.isNotBlank()) {
                    File(idImagePath).delete()
                }
            } catch (e: FileNotFoundException) {
            }
            val selfieImagePath = state.captureData().selfieImagePath
            try {
                if (selfieImagePath.isNotBlank()) {
                    File(selfieImagePath).delete()
                }
            } catch (e: FileNotFoundException) {
            }
            // The store is cleared first, and then status and passport status are set, so both
            // hold their initial values afterwards.
            KycStateStore.clear(state)
            state.setStatus(KycStatus.INIT)
            state.setPassportStatus(PassportStatus.PASSPORT_INIT)
        }

        val consentBinding = binding.value
        // Non-step journeys get the legacy layout and step journeys get the step layout. Each
        // branch makes its own layout visible only after wiring it.
        if (!JourneyTypes.isStepJourney((this.viewModel.value as ConsentViewModel).journeyType)) {
            ViewStyler.applyWindowStyle(window, legacyUiConfig.value.windowStyle)
            val legacyLayout = consentBinding.legacyLayout
            legacyLayout.bind(
                legacyUiConfig.value, null,
                LegacyAcceptAction(this),
                LegacyDeclineAction(this),
                LegacyCloseAction(this),
                LegacyLinkAction(this)
            )
            val showBadge = legacyUiConfig.value.extras.showBadge
            // A null showBadge counts as hidden.
            val isBadgeVisible = showBadge ?: false
            val learnMoreAction = LearnMoreAction(this)
            val header = legacyLayout.header
            header.logo.visibility = View.VISIBLE
            header.title.visibility = View.VISIBLE
            header.extraBadge.visibility = if (isBadgeVisible) View.VISIBLE else View.GONE
            val learnMore = header.learnMore
            learnMore.visibility = View.VISIBLE
            // The learn-more click passes through ClickListenerAdapter and LearnMoreClick to a
            // LearnMoreAction bound to this activity.
            learnMore.setOnClickListener(ClickListenerAdapter(LearnMoreClick(learnMoreAction)))
            legacyLayout.visibility = View.VISIBLE
        } else {
            val stepLayout = consentBinding.stepLayout
            val uiConfig = stepUiConfig.value
            val currentWindow = window
            val currentConsentData = consentData
            val closeAction = CloseAction(this)
            val partyInfoAction = PartyInfoAction(this)
            val tncAction = TncAction(this)
            val secondTermAction = SecondTermAction(this)
            val firstTermAction = FirstTermAction(this)
            val proceedAction = ProceedAction(this)
            // Window and container styling come first. The insets listener is given the top and
            // bottom spacer views, and requestApplyInsets triggers a dispatch so the listener runs
            // now rather than on the next insets change.
            ViewStyler.applyWindowStyle(currentWindow, uiConfig.statusBarStyle)
            val container = stepLayout.content.container
            ViewStyler.applyBackground(container, uiConfig.backgroundStyle)
            val content = stepLayout.content
            val topSpace = content.topSpace
            val bottomSpace = content.bottomSpace
            ViewCompat.setOnApplyWindowInsetsListener(container, SpaceInsetsListener(topSpace, bottomSpace))
            ViewCompat.requestApplyInsets(container)

            val headerViews = stepLayout.content
            ViewStyler.applyTextStyle(headerViews.titleText, uiConfig.header.titleStyle, false)
            ViewStyler.applyImageStyle(headerViews.partnerLogo, uiConfig.header.logoStyle)
            val closeButton = headerViews.closeButton
            ViewStyler.applyImageStyle(closeButton, uiConfig.header.closeIconStyle)
            // The close click reaches CloseAction through CloseClickHandler wrapped in
            // ClickListenerAdapter.
            closeButton.setOnClickListener(ClickListenerAdapter(CloseClickHandler(closeAction)))

            val cardViews = stepLayout.content
            val card = uiConfig.card
            ViewStyler.applyBackground(cardViews.contentCard, card.background)
            ViewStyler.applyContainerStyle(cardViews.cardBorder, card.border)

            val partyViews = stepLayout.content
            ViewStyler.applyTextStyle(partyViews.consentTitleText, uiConfig.consentTitle, false)
            val parties = partyViews.partnerSection
            ViewStyler.applyImageStyle(parties.requesterIcon, uiConfig.requester.iconStyle)
            ViewStyler.applyTextStyle(parties.requesterLabel, uiConfig.requester.labelStyle, false)
            val requesterName = parties.requesterName
            ViewStyler.applyTextStyle(requesterName, uiConfig.requester.nameStyle, false)
            // The requester and recipient name views and info buttons share one PartyInfoAction;
            // each of the four click types wraps it separately.
            requesterName.setOnClickListener(ClickListenerAdapter(RequesterNameClick(partyInfoAction)))
            val requesterInfoButton = parties.requesterInfoButton
            requesterInfoButton.setOnClickListener(ClickListenerAdapter(RequesterInfoClick(partyInfoAction)))
            ViewStyler.applyImageStyle(parties.recipientIcon, uiConfig.recipient.iconStyle)
            ViewStyler.applyTextStyle(parties.recipientLabel, uiConfig.recipient.labelStyle, false)
            val recipientName = parties.recipientName
            ViewStyler.applyTextStyle(recipientName, uiConfig.recipient.nameStyle, false)
            recipientName.setOnClickListener(ClickListenerAdapter(RecipientNameClick(partyInfoAction)))
            val recipientInfoButton = parties.recipientInfoButton
            recipientInfoButton.setOnClickListener(ClickListenerAdapter(RecipientInfoClick(partyInfoAction)))

            val showBadge = uiConfig.badge.visible
            // Badge views appear only when badge.visible is exactly true. The subtitle row is
            // shown only for a non-blank subtitle, and the icon only when an icon value exists.
            if (showBadge != null && showBadge) {
                parties.badgeDivider.visibility = View.VISIBLE
                parties.badgeSpacer.visibility = View.VISIBLE
                parties.badgeContainer.visibility = View.VISIBLE
                val badgeTitle = parties.badgeTitle
                badgeTitle.setText(uiConfig.badge.title.value)
                badgeTitle.visibility = View.VISIBLE
                val subtitle = uiConfig.badge.subtitle.value
                if (subtitle != null && !subtitle.isBlank()) {
                    val tvExchangeStatus = parties.tvExchangeStatus
                    tvExchangeStatus.setText(uiConfig.badge.subtitle.value)
                    tvExchangeStatus.visibility = View.VISIBLE
                }
                val iconRes = uiConfig.badge.icon.value
                if (iconRes != null) {
                    // The icon value is converted with toInt and used as a drawable resource id
                    // for icPassport.
                    val resId = iconRes.toInt()
                    val icPassport = parties.icPassport
                    icPassport.setImageResource(resId)
                    icPassport.visibility = View.VISIBLE
                }
            }

            val footerViews = stepLayout.content
            ViewStyler.applyContainerStyle(footerViews.footerContainer, uiConfig.footer.containerStyle)
            ViewStyler.applyImageStyle(footerViews.footerIcon, uiConfig.footer.iconStyle)
            ViewStyler.applyTextStyle(footerViews.footerText, uiConfig.footer.textStyle, false)

            val tncViews = stepLayout.content
            val checkBoxTnC = tncViews.checkBoxTnC
            val tncVisible = uiConfig.tnc.visible
            // A null tnc.visible hides the checkbox just as false does.
            checkBoxTnC.visibility = if (tncVisible != null && tncVisible) View.VISIBLE else View.GONE
            // The checkbox's inner text and image views are looked up by id and asserted non-null,
            // so a layout without them throws here.
            ViewStyler.applyTextStyle(
                tncViews.checkBoxTnC.findViewById<KycTextView>(2131363117)!!,
                uiConfig.tnc.textStyle, false
            )
            ViewStyler.applyImageStyle(
                tncViews.checkBoxTnC.findViewById<AppCompatImageView>(2131362338)!!,
                uiConfig.tnc.iconStyle
            )
            // TncClickListener receives the whole step config as well as the action.
            tncViews.checkBoxTnC.setOnClickListener(TncClickListener(tncAction, uiConfig))

            val showTerms = uiConfig.terms.visible
            // Only an explicit false hides the terms list and enables proceed immediately. Null or
            // true builds the list.
            if (showTerms == false) {
                val termViews = stepLayout.content
                termViews.rvAuthTermDetailsEntity.visibility = View.GONE
                termViews.proceedBtn.isEnabled = true
            } else {
                val heading = uiConfig.terms.heading.value ?: ""
                val secondItemTarget = currentConsentData?.privacyUrl
                val firstItemTarget = currentConsentData?.tncUrl
                // A consent in state "GIVEN" sets isGiven, and the binder receives !isGiven, which
                // is false. A null consent or null state counts as not given, so the binder
                // receives true.
                val isGiven = currentConsentData?.state?.let { it == "GIVEN" } ?: false
                val firstItemText = uiConfig.terms.firstItem.text ?: ""
                val secondItemText = uiConfig.terms.secondItem.text ?: ""
                val headingItem = TermItem(heading)
                val firstItem = uiConfig.terms.firstItem
                val secondItem = uiConfig.terms.secondItem
                // Two term rows share the heading. The first links to the consent's tncUrl and the
                // second to its privacyUrl; each click carries its item text, which defaults to
                // empty.
                val items = arrayListOf(
                    ViewStyler.createTermItem(
                        firstItem, heading,
                        FirstTermClick(firstTermAction, firstItemText, firstItemTarget)
                    ),
                    ViewStyler.createTermItem(
                        secondItem, heading,
                        SecondTermClick(secondTermAction, secondItemText, secondItemTarget)
                    )
                )
                // TermsCheckedChange is given the whole step layout.
                TermDetailsBinder.bind(
                    stepLayout.content.rvAuthTermDetailsEntity, null, headingItem,
                    items, !isGiven, false,
                    TermsCheckedChange(stepLayout)
                )
                val termViews = stepLayout.content
                // Proceed starts enabled when the terms list is not visible; otherwise it mirrors
                // cbTnc. Example: a visible list with an unchecked box gives a disabled button.
                termViews.proceedBtn.isEnabled = termViews.rvAuthTermDetailsEntity.visibility != View.VISIBLE ||
                    stepLayout.content.rvAuthTermDetailsEntity.tncLayout.cbTnc.isChecked
            }
            val proceedBtn = stepLayout.content.proceedBtn
            ViewStyler.applyButtonStyle(proceedBtn, uiConfig.proceedButtonStyle)
            // ProceedClickListener receives the step config as well as ProceedAction, in the same
            // way as the TnC listener.
            proceedBtn.setOnClickListener(ProceedClickListener(proceedAction, uiConfig))
            stepLayout.visibility = View.VISIBLE
        }
        (this.viewModel.value as ConsentViewModel).uiEvents.observe(this, UiEventObserver(UiEventHandler(this)))

        // Screen-load analytics runs for both journeys and always takes the title from
        // stepUiConfig, even on the legacy path.
        val loadedViewModel = this.viewModel.value as ConsentViewModel
        val consentTitleText = stepUiConfig.value.consentTitle.value
        val analytics = loadedViewModel.analyticsDelegate.value as ConsentAnalytics
        val loadedJourneyType = loadedViewModel.journeyType
        ConsentAnalytics.logScreenLoaded(
            analytics, "Zero Click", loadedJourneyType, "",
            if (!JourneyTypes.isStepJourney(loadedJourneyType)) "Old" else "New",
            if (!JourneyTypes.isStepJourney(loadedViewModel.journeyType)) "Legacy" else "Step",
            consentTitleText
        )

        // The consent fetch is launched last, after uiEvents has an observer registered for this
        // activity.
        val fetchViewModel = this.viewModel.value as ConsentViewModel
        TaskLauncher.launch(
            fetchViewModel.viewModelScope,
            fetchViewModel.dispatchers.io,
            block = FetchConsentTask(fetchViewModel, null)
        )
    }

    /**
     * The base handling runs first. Only request 1000 is interpreted here; any other request
     * copies its result code and data onto this activity and finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                // For request 1000, -9 shows the loading dialog and reruns the consent flow, and 0
                // keeps the screen open. Any other code is forwarded as this activity's result
                // before finishing.
                when (resultCode) {
                    -9 -> {
                        (loadingDialog.value as LoadingDialog).show()
                        KycBaseActivity.runConsentFlow(this, ConsentFlowAction(this))
                    }

                    DEFAULT_RESULT_CODE -> {
                        // The legacy layout re-enables its header proceed button unconditionally.
                        // The step layout enables its button only when the terms checkbox is
                        // checked.
                        if (!JourneyTypes.isStepJourney((viewModel.value as ConsentViewModel).journeyType)) {
                            with(binding.value.legacyLayout.header) {
                                with(proceedBtn) { isEnabled = true }
                            }
                        } else {
                            with(binding.value.stepLayout.content) {
                                proceedBtn.isEnabled = rvAuthTermDetailsEntity.tncLayout.cbTnc.isChecked
                            }
                        }
                    }

                    else -> {
                        setResult(resultCode, data)
                        finish()
                    }
                }
            }
            else -> {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    /**
     * When back presses are not blocked, a ConsentDecisionTask with false is launched on the IO
     * dispatcher before super.onBackPressed runs.
     */
    override fun onBackPressed() {
        if (isBackPressBlocked) return
        val viewModel = this.viewModel.value as ConsentViewModel
        TaskLauncher.launch(
            viewModel.viewModelScope,
            viewModel.dispatchers.io, block = ConsentDecisionTask(false, viewModel, null)
        )
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        isBackPressBlocked = false
    }
}
