/*
 * Runs a two-step question screen: it loads bundled questions from a raw JSON resource into the
 * view model, shows one question at a time as a list of answers, stores each picked answer and
 * submits once the second step is answered. Control moves through two LiveData observers. The
 * screen-state observer handles loading, submission, errors and success. The step observer swaps
 * between FirstEddQuestion and SecondEddQuestion, then redraws the step indicators and the answer
 * list. The lazily built `state` combines built-in styling with the host's customization and is
 * read by the rendering code. In onCreate, dependencies are set before super.onCreate, and the
 * intent model is stored before any tracking call reads it.
 */
package ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.iab.digitalidentity.sdk.core.model.DueDiligenceQuestion
import com.iab.digitalidentity.sdk.core.model.DueDiligenceQuestions
import com.iab.digitalidentity.sdk.core.network.ApiErrorType
import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import com.iab.digitalidentity.sdk.model.DueDiligenceIntentModel
import unnamed.ActionState
import unnamed.AnswerAdapter
import unnamed.AnswersCompleted
import unnamed.AppLogger
import unnamed.ButtonConfigs
import unnamed.ChoiceOverride
import unnamed.ChoicesConfig
import unnamed.ColorDividerDecoration
import unnamed.DisplayUtils
import unnamed.DueDiligenceViewModel
import unnamed.ExitDialogConfig
import unnamed.FirstEddQuestion
import unnamed.SpaceInsetsListener
import unnamed.ParcelableReader
import unnamed.KycInjector
import unnamed.Language
import unnamed.LanguageProvider
import unnamed.QuestionsLayoutBinding
import unnamed.QuestionsLoaded
import unnamed.R
import unnamed.SecondEddQuestion
import unnamed.State
import unnamed.SubmitApiError
import unnamed.SubmitKycError
import unnamed.SubmitLoading
import unnamed.SubmitSuccess
import unnamed.SurfaceConfigs
import unnamed.SurfaceProgram
import unnamed.TextStyleConfig
import unnamed.TextStyleName
import unnamed.ThemeManager
import unnamed.logError
import unnamed.sessionMonitor
import unnamed.setMenuUiListener
import unnamed.show
import unnamed.showErrorDialog
import unnamed.showKycError
import unnamed.showNetworkError
import unnamed.showRetry
import unnamed.uiCustomization
import unnamed.UiConfigStyler
import unnamed.UiMode
import unnamed.Values

/**
 * The base class is given the view model's class, and this code reaches the view model through
 * viewModel.value.
 */
class DueDiligenceActivity : KycBaseActivity<DueDiligenceViewModel>(DueDiligenceViewModel::class.java) {
    companion object {
        /**
         * The model goes under "intent_extra_data", the same key onCreate reads back with
         * ParcelableReader. When that reader returns null, onCreate finishes the activity without
         * showing anything.
         */
        fun createIntent(context: Context, intentModel: DueDiligenceIntentModel?): Intent {
            val intent = Intent(context, DueDiligenceActivity::class.java)
            return intent.putExtra(
                "intent_extra_data",
                intentModel
            )
        }
    }

    private var isAnimating: Boolean = false

    /**
     * Inflated on first access, so createContentView and every later binding access share one view
     * hierarchy.
     */
    private val binding by lazy { QuestionsLayoutBinding.inflate(layoutInflater) }

    override fun createContentView(): View {
        return binding.rootLayout
    }

    /**
     * Built once, on first access, which happens in onCreate after super.onCreate has run and the
     * theme is available. Defaults come from theme attributes, string resources and drawable
     * resources.
     */
    private val state: State by lazy {
        val customization = uiCustomization
        // A resolved theme attribute counts as true when its data is non-zero; UiMode receives
        // both flags inverted.
        val isDarkStatusBar = TypedValue().also { theme.resolveAttribute(2130969015, it, true) }.data != 0
        val isDarkNavigationBar = TypedValue().also { theme.resolveAttribute(2130969015, it, true) }.data != 0
        // Arguments are positional, so their order must match State's constructor; swapping two
        // configs of the same type would still compile but style the wrong views.
        return@lazy State(
            UiMode(
                !isDarkStatusBar,
                !isDarkNavigationBar
            ),
            Values(
                navigationIcon = SurfaceConfigs(
                    drawableRes = 2131231077
                ),
                logo = SurfaceConfigs(
                    drawableRes = 2131230931
                )
            ),
            ActionState(
                activeStyle = TypedValue().also { theme.resolveAttribute(2130968987, it, true) }.data
            ),
            TextStyleConfig(
                text = getString(2131886631),
                style = TextStyleName.DIGITAL_IDENTITY_TITLE_LARGE_DEFAULT
            ),
            TextStyleConfig(
                text = getString(2131886630),
                style = TextStyleName.DIGITAL_IDENTITY_BODY_MODERATE_DEFAULT
            ),
            ChoicesConfig(
                listOf(
                    ChoiceOverride(
                        title = TextStyleConfig(
                            text = getString(2131886632),
                            style = TextStyleName.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_DEFAULT
                        ),
                        icon = SurfaceConfigs(
                            drawableRes = 2131231186
                        ),
                        activeText = TextStyleConfig(
                            style = TextStyleName.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_ACTIVE
                        ),
                        inactiveText = TextStyleConfig(
                            style = TextStyleName.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_DEFAULT
                        )
                    ),
                    ChoiceOverride(
                        title = TextStyleConfig(
                            text = getString(2131886633),
                            style = TextStyleName.DIGITAL_IDENTITY_CAPTION_SMALL_DEMI_DEFAULT
                        ),
                        icon = SurfaceConfigs(
                            drawableRes = 2131231185
                        ),
                        activeText = TextStyleConfig(
                            style = TextStyleName.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_ACTIVE
                        ),
                        inactiveText = TextStyleConfig(
                            style = TextStyleName.DIGITAL_IDENTITY_CAPTION_SMALL_BOOK_DEFAULT
                        )
                    )
                ),
                ActionState(
                    activeStyle = ContextCompat.getColor(this, 2131099785)
                ),
                ActionState(
                    activeStyle = ContextCompat.getColor(this, 2131099781)
                )
            ),
            TextStyleConfig(
                style = TextStyleName.DIGITAL_IDENTITY_TITLE_SMALL_BOLD_DEFAULT
            ),
            TextStyleConfig(
                style = TextStyleName.DIGITAL_IDENTITY_CAPTION_MODERATE_DEMI_DEFAULT
            ),
            ActionState(
                activeStyle = TypedValue().also { theme.resolveAttribute(2130968994, it, true) }.data
            ),
            ExitDialogConfig(
                SurfaceProgram(
                    drawableRes = 2131230907,
                    textAppearanceType = LanmeMexIcon.Style.KYC_PLUS_CIRCULAR_SECONDARY_REGULAR
                ),
                ActionState(
                    activeStyle = TypedValue().also { theme.resolveAttribute(2130968988, it, true) }.data
                ),
                SurfaceConfigs(
                    drawableRes = 2131230947
                ),
                TextStyleConfig(
                    text = getString(2131886629)
                ),
                TextStyleConfig(
                    text = getString(2131886626)
                ),
                ButtonConfigs(
                    textStyle = TextStyleConfig(
                        text = getString(2131886627)
                    )
                ),
                ButtonConfigs(
                    textStyle = TextStyleConfig(
                        text = getString(2131886628)
                    )
                )
            )
        ).apply {
            // Built-in defaults first, then the host app's customization for this screen
            merge(State())
            merge(customization.screens.dueDiligence?.screen?.uiConfig ?: State())
        }
    }

    /**
     * Suppresses the slide-in animation for the first question shown; showEddQuestion clears it
     * after its first run.
     */
    private var isFirstBind: Boolean = true

    /**
     * The callback is enabled from creation, so it intercepts every back press once registered. On
     * the first step it shows the exit dialog; for any other step, including none before the
     * questions load, the press is consumed and the activity stays open.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.value.currentStep.value == FirstEddQuestion) {
                viewModel.value.trackCloseClicked("EDD Questions")
                onExitDialogRequested()
                return
            }
            // On the second question, going back returns to the first one
            if (viewModel.value.currentStep.value == SecondEddQuestion) {
                // showEddQuestion reads the stored answer for the category, so the first question
                // reappears with the earlier choice preselected.
                viewModel.value.currentStep.postValue(FirstEddQuestion)
            }
        }
    }

    /**
     * A category missing from the questions map falls back to an empty DueDiligenceQuestion rather
     * than failing.
     */
    private fun showEddQuestion(category: String) {
        val question = viewModel.value.questions[category] ?: DueDiligenceQuestion()
        binding.questionTitle.text = question.title
        val selectedAnswer = viewModel.value.answers[category] ?: ""
        // Passing ::onChoiceClicked routes each tapped answer string back into the step logic.
        val answerAdapter = AnswerAdapter(
            question.answers,
            selectedAnswer,
            state.answerStyle,
            ::onChoiceClicked
        )
        binding.questionList.run {
            // Each call installs a fresh layout manager and adapter, replacing those of the
            // previous question.
            layoutManager = LinearLayoutManager(context)
            val color = state.dividerColor.activeStyle
            if (color != null) {
                // One dip is converted with the system display metrics and truncated to whole
                // pixels; at a density of 2.75 this gives 2.75, stored as 2.
                val dividerHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                addItemDecoration(ColorDividerDecoration(color, dividerHeight.toFloat()))
            }
            adapter = answerAdapter
            // The list is first moved one screen width to the right, then animated back to zero
            // over 300 ms, so later questions slide in from the right edge.
            if (!isFirstBind) {
                // Slide the next question in from the side
                translationX = DisplayUtils.screenWidth(this@DueDiligenceActivity)
                animate().translationX(0f).setDuration(300).start()
            }
        }
        isFirstBind = false
        isAnimating = false
    }

    /**
     * The base class's collaborators are filled from KycInjector before super.onCreate runs; when
     * dependencies is null none of them are assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KycInjector.dependencies
            ?.let { component ->
                themeManager = ThemeManager(
                    component.themeConfig
                )
                kycCoreSdk = component.kycCoreSdkProvider.get()
                lanmeMexDialogs = component.lanmeMexDialogsProvider.get()
                unifiedJagoKycConfigs = component.unifiedKycConfigs
                factory = component.viewModelFactory()
            }
        super.onCreate(savedInstanceState)
        // When the base class reports it is not ready, all of this screen's setup is skipped.
        if (!isReady()) return
        val model = ParcelableReader.readFromIntent(
            intent,
            "intent_extra_data",
            DueDiligenceIntentModel::class.java
        )
        // Without a model there is nothing to track or submit against, so the activity closes
        // before observers or questions are set up.
        if (model == null) {
            finish()
            return
        }
        // Must precede the tracking calls below and in later handlers, which all read
        // model.partner.
        viewModel.value.model = model
        UiConfigStyler.applySystemBars(
            window,
            state.uiMode
        )
        val rootView = binding.rootLayout
        val spaceTop = binding.spaceTop
        val spaceBottom = binding.spaceBottom
        // The top and bottom spacers receive the window insets. The explicit request makes the
        // listener run now instead of waiting for the next inset change.
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            SpaceInsetsListener(spaceTop, spaceBottom)
        )
        ViewCompat.requestApplyInsets(rootView)
        // Bound to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        this.onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val homeIcon = state.toolbar.navigationIcon.drawableRes
        if (homeIcon != null) {
            supportActionBar?.setHomeAsUpIndicator(homeIcon)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiConfigStyler.applyImage(binding.toolbarLogo, state.toolbar.logo)
        // Routing the toolbar's navigation tap through the dispatcher gives it exactly the same
        // behavior as a system back press.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The overrides are read by index. getOrNull yields null when the merged choices hold
        // fewer than two items, and that null is passed on to the stylers.
        val firstChoiceOverride = state.choices.items.getOrNull(0)
        val secondChoiceOverride = state.choices.items.getOrNull(1)
        with(binding) {
            UiConfigStyler.applyBackground(rootLayout, state.background)
            UiConfigStyler.applyText(headerTitle, state.titleStyle, false)
            UiConfigStyler.applyText(headerDescription, state.bodyStyle, false)
            UiConfigStyler.applyText(questionTitle, state.questionStyle, false)
            UiConfigStyler.applyImage(stepOneIcon, firstChoiceOverride?.icon)
            UiConfigStyler.applyImage(stepTwoIcon, secondChoiceOverride?.icon)
            UiConfigStyler.applyText(stepOneTitle, firstChoiceOverride?.title, false)
            UiConfigStyler.applyText(stepTwoTitle, secondChoiceOverride?.title, false)
        }
        // SubmitKycError and SubmitApiError are matched by type because they carry an error; the
        // other states are matched by equality. A state that matches nothing leaves the screen
        // unchanged.
        viewModel.value.screenStateChanges.observe(this) { screenState ->
            if (screenState == QuestionsLoaded) {
                hideLoading()
                // Posting the first step after loading is what triggers the first render.
                viewModel.value.currentStep.postValue(FirstEddQuestion)
                return@observe
            }
            if (screenState == AnswersCompleted) {
                // Submission starts here, in reaction to the AnswersCompleted state that
                // onChoiceClicked sets.
                viewModel.value.submitAnswers()
                return@observe
            }
            if (screenState == SubmitLoading) {
                showLoading()
                return@observe
            }
            if (screenState is SubmitKycError) {
                hideLoading()
                onKycErrorRetry(screenState.error)
                return@observe
            }
            if (screenState is SubmitApiError) {
                hideLoading()
                onQuitRequested(screenState.error)
                return@observe
            }
            if (screenState == SubmitSuccess) {
                hideLoading()
                finishWithResult()
            }
        }
        // Each step redraws the indicators and then the question for that step's category.
        viewModel.value.stepChanges.observe(this) { step ->
            if (step == FirstEddQuestion) {
                showFirstQuestion(step.category)
                return@observe
            }
            if (step == SecondEddQuestion) {
                showSecondQuestion(step.category)
            }
        }
        // The questions are bundled as a raw JSON resource
        val json = resources.openRawResource(R.raw.due_diligence_questions).bufferedReader().readText()
        // If parsing throws, the error is logged and an empty DueDiligenceQuestions is used; the
        // elvis also covers a null result from Gson.
        val dueDiligenceQuestions = try {
            Gson().fromJson(json, DueDiligenceQuestions::class.java)
        } catch (e: Throwable) {
            AppLogger.logError()
            null
        } ?: DueDiligenceQuestions()
        // Indonesian selects idQuestions and every other language selects enQuestions. Questions
        // are keyed by category, so a later question with a repeated category replaces the earlier
        // one.
        when (LanguageProvider.currentLanguage()) {
            Language.INDONESIAN -> {
                dueDiligenceQuestions.questions.idQuestions
            }
            else -> {
                dueDiligenceQuestions.questions.enQuestions
            }
        }.forEach {
            viewModel.value.questions[it.category] = it
        }
        // Posted only after the map is filled, so the first step's lookup in showEddQuestion finds
        // its question.
        viewModel.value.screenState.postValue(QuestionsLoaded)
        // The view event carries the partner as Source, with Type and FlowType sent as null.
        viewModel.value.tracker.track(
            "GP KYC EDD Questions Screen Viewed",
            mapOf(
                Pair("Source", viewModel.value.model.partner),
                Pair("Type", null),
                Pair("FlowType", null)
            )
        )
    }

    /**
     * The boolean flag picks the active or inactive styling for one step. Passing null for states
     * skips the connector tint, which is how step one, having no connector, is drawn.
     */
    private fun updateQuestion(
        states: View?,
        selection: StepIndicatorView,
        overrides: ChoiceOverride?,
        forceInvalidateDisplayLists: Boolean
    ) {
        val background = states?.background
        if (background != null) {
            val color = (if (forceInvalidateDisplayLists)
                state.choices.activeLine
            else
                state.choices.inactiveLine)
                .activeStyle
            if (color != null) {
                // SRC_IN keeps the drawable's shape and alpha but replaces its color with the line
                // color.
                background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        // The activated flag lets any activated-state drawables or colors on the indicator switch
        // along with the explicit styling below.
        selection.isActivated = forceInvalidateDisplayLists
        if (overrides != null) {
            UiConfigStyler.applyText(
                selection,
                if (forceInvalidateDisplayLists)
                    overrides.activeText
                else
                    overrides.inactiveText,
                false
            )
            UiConfigStyler.applyBackground(
                selection,
                if (forceInvalidateDisplayLists)
                    overrides.activeBackground
                else
                    overrides.inactiveBackground
            )
        }
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    /**
     * Step one is drawn active, while the connector and step two are drawn inactive.
     */
    private fun showFirstQuestion(category: String) {
        val firstChoiceOverride = state.choices.items.getOrNull(0)
        val secondChoiceOverride = state.choices.items.getOrNull(1)
        updateQuestion(null, binding.stepOneIndicator, firstChoiceOverride, true)
        updateQuestion(binding.stepConnector, binding.stepTwoIndicator, secondChoiceOverride, false)
        showEddQuestion(category)
    }

    /**
     * Both steps and the connector are drawn active to show progress to the second question.
     */
    private fun showSecondQuestion(category: String) {
        val firstChoiceOverride = state.choices.items.getOrNull(0)
        val secondChoiceOverride = state.choices.items.getOrNull(1)
        updateQuestion(null, binding.stepOneIndicator, firstChoiceOverride, true)
        updateQuestion(binding.stepConnector, binding.stepTwoIndicator, secondChoiceOverride, true)
        showEddQuestion(category)
    }

    /**
     * The answer is stored under the current step's category, and a tracking event is sent. When
     * no step is set, nothing is stored, but the delayed advance below is still scheduled.
     */
    private fun onChoiceClicked(answer: String) {
        val currentStep = viewModel.value.currentStep.value
        if (currentStep != null) {
            viewModel.value.tracker.track(
                "GP KYC EDD Answer Selected",
                mapOf(
                    Pair("Source", viewModel.value.model.partner),
                    Pair("Type", currentStep.trackingType),
                    Pair("FlowType", null)
                )
            )
            viewModel.value.answers[currentStep.category] = answer
        }
        // After a short pause, move on to the second question or finish once it was answered
        Handler(Looper.getMainLooper()).postDelayed({
            // The step is checked when the delay ends, not at the time of the tap. A tap on the
            // first question moves to the second after 200 ms; a tap on the second marks the
            // answers complete after 200 ms.
            if (viewModel.value.currentStep.value == SecondEddQuestion) {
                // setValue is allowed here because the handler runs on the main looper, and it
                // delivers the state to the observer synchronously.
                viewModel.value.screenState.setValue(AnswersCompleted)
            } else {
                viewModel.value.currentStep.postValue(SecondEddQuestion)
            }
        }, 200)
    }

    /**
     * Network errors get the network-error dialog; all other API errors show their message in a
     * generic error dialog. In both, quitting tracks the close and finishes the activity without
     * setting a result.
     */
    private fun onQuitRequested(result: ApiErrorType) {
        when (result) {
            is ApiErrorType.NetworkError -> {
                showNetworkError(
                    setMenuUiListener.API_SUBMIT_EDD,
                    retry = {
                        this@DueDiligenceActivity.showLoading()
                    },
                    quit = {
                        viewModel.value.trackCloseClicked("Submit EDD Answer Error Dialog")
                        finish()
                    }
                )
            }
            else -> showErrorDialog(
                result.message,
                setMenuUiListener.API_SUBMIT_EDD,
                retry = {
                    this@DueDiligenceActivity.showLoading()
                },
                quit = {
                    viewModel.value.trackCloseClicked("Submit EDD Answer Error Dialog")
                    finish()
                }
            )
        }
    }

    /**
     * A KYC network error gets the retry flow with close tracking. Any other KYC error is handed
     * to showKycError together with the view model.
     */
    private fun onKycErrorRetry(result: KycApiErrorType) {
        when (result) {
            is KycApiErrorType.NETWORK_ERROR -> {
                showRetry(
                    source = setMenuUiListener.API_SUBMIT_EDD,
                    error = result,
                    retryTracking = {
                        viewModel.value.trackCloseClicked("Submit EDD Answer Error Dialog")
                    }
                )
            }
            else -> this.showKycError(
                viewModel.value,
                setMenuUiListener.API_SUBMIT_EDD,
                true,
                result
            ) {
                viewModel.value.trackCloseClicked("Submit EDD Answer Error Dialog")
            }
        }
    }

    /**
     * The session monitor's last-activity time is set from elapsedRealtime, a clock that counts
     * from boot and includes sleep, before the activity returns RESULT_OK.
     */
    private fun finishWithResult() {
        kycCoreSdk.sessionMonitor().updateLastActivity(SystemClock.elapsedRealtime())
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Quitting from this dialog finishes without calling setResult, so the caller receives the
     * default RESULT_CANCELED. Continuing is tracked through the view model's method reference.
     */
    private fun onExitDialogRequested() {
        viewModel.value.tracker.track(
            "GP KYC Exit EDD Questions Dialog Viewed",
            mapOf(Pair("Source", viewModel.value.model.partner))
        )
        lanmeMexDialogs.show(
            this,
            "Exit EDD Questions Dialog",
            state.exitDialog,
            {
                viewModel.value.tracker.track(
                    "GP KYC Exit EDD Questions Dialog Quit CTA Clicked",
                    mapOf(Pair("Source", viewModel.value.model.partner))
                )
                finish()
            },
            viewModel.value::trackEDDExitDialogContinueClicked
        )
    }
}
