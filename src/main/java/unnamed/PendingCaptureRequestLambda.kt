/*
 * Reacts to each pair of challenge step and string key sent to the fragment. The first event
 * builds the screen once: it styles the toolbar, step progress bar and content views from
 * uiConfig, attaches the answer watcher and submit listener, then sets the fragment's shared
 * viewsInitialized flag. Every event then marks the step indicators up to its step as reached.
 * QUESTION_1 to QUESTION_3 are passed on to showQuestion, while QUESTION_4 switches to the result
 * layout. Last, it tells the question view model about the step on a background coroutine.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.PelteViaChallengeFragment
import kotlin.Pair
import kotlin.Unit

class PendingCaptureRequestLambda(
    private val models: PelteViaChallengeFragment,
) : Function1<Pair<ChallengeStep, String>, Unit> {
    override fun invoke(event: Pair<ChallengeStep, String>) {
        // Toolbar, progress and styles are set up only once
        if (!models.viewsInitialized) {
            val valueX = models.toolbarBinding.value
            valueX.toolbar.title =
                models.uiConfig.value.header.title
            // When steps are hidden the subtitle is blanked. Otherwise it is filled from a string
            // resource formatted with two arguments, both "3".
            valueX.toolbar.subtitle =
                if (models.hideSteps) "" else models.getString(
                    2131886384,
                    "3",
                    "3",
                )
            // A null icon id skips the call, so the toolbar keeps whatever navigation icon it
            // already has. The stored id is converted with toInt before use.
            models.uiConfig.value.navigation.icon.resId?.let {
                valueX.toolbar.setNavigationIcon(
                    it.toInt(),
                )
            }
            valueX.toolbar.setNavigationOnClickListener(NavigationClickListener(models))

            valueX.toolbar.isVisible = true
            // The progress bar either disappears with GONE, taking no layout space, or is shown
            // with three steps.
            valueX.stepProgress.run {
                if (models.hideSteps) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // The step count is set before currentStep is checked against totalSteps. If
                    // totalSteps then reads 3, 2 < 3 holds, so index 2 is selected and invalidate
                    // redraws the bar.
                    setStepsCount(3)
                    // Only move to the step when it lies within the step count
                    if (2 < totalSteps) {
                        currentStep = 2
                        invalidate()
                    }
                    // Line colours are optional. A null colour leaves the bar's existing line
                    // colour unchanged.
                    models.uiConfig.value.progress.doneLine.color?.let {
                        setDoneStepLineColor(it.toInt())
                    }
                    models.uiConfig.value.progress.nextLine.color?.let {
                        setNextStepLineColor(it.toInt())
                    }
                }
            }

            // Each view's style comes from its own uiConfig section: background, title,
            // description, the question group and the button.
            models.contentBinding.value.run {
                contentLayout.applyBackgroundStyle(
                    models.uiConfig.value.background,
                )
                contentLayout.isVisible = true
                titleText.applyTextStyle(models.uiConfig.value.titleStyle, false)
                descriptionText.applyTextStyle(models.uiConfig.value.descriptionStyle, false)
                questionText.applyTextStyle(models.uiConfig.value.question.questionStyle, false)
                labelText.applyTextStyle(models.uiConfig.value.question.labelStyle, false)
                helperText.applyTextStyle(models.uiConfig.value.question.helperStyle, false)
                answerLayout.applyBackgroundStyle(models.uiConfig.value.question.fieldStyle)
                // The hint is set only when placeholder text exists. Otherwise the input keeps its
                // current hint.
                models.uiConfig.value.question.placeholder.text?.let {
                    answerInput.setHint(
                        it,
                    )
                }
                submitButton.applyButtonStyle(models.uiConfig.value.buttonStyle)
                // addTextChangedListener adds a watcher instead of replacing one. Because this
                // block runs once, only one AnswerTextWatcher is attached. Without the guard, each
                // event would stack another watcher on the input.
                answerInput.addTextChangedListener(
                    AnswerTextWatcher(
                        models,
                        this,
                    ),
                )
                submitButton.setOnClickListener(
                    SubmitClickListener(
                        models,
                        this,
                    ),
                )
                // Up to four configured step items are applied by index. getOrNull leaves the rows
                // for missing items unstyled, and items past index 3 are ignored.
                models.uiConfig.value.steps.items.apply {
                    with(models.contentBinding.value) {
                        getOrNull(0)?.let {
                            stepOneLabel.applyTextStyle(it.labelStyle, false)
                            stepOneIcon.applyIconStyle(it.iconStyle)
                        }
                        getOrNull(1)?.let {
                            stepTwoLabel.applyTextStyle(it.labelStyle, false)
                            stepTwoIcon.applyIconStyle(it.iconStyle)
                        }
                        getOrNull(2)?.let {
                            stepThreeLabel.applyTextStyle(it.labelStyle, false)
                            stepThreeIcon.applyIconStyle(it.iconStyle)
                        }
                        getOrNull(3)?.let {
                            stepFourLabel.applyTextStyle(it.labelStyle, false)
                            stepFourIcon.applyIconStyle(it.iconStyle)
                        }
                    }
                }
                // The flag is set only after all setup calls above have finished. If one of them
                // throws, the flag stays false and the next event runs the setup again.
                models.viewsInitialized = true
            }
        }

        // Mark every step up to the current one as reached
        val editTextValuesList = models.uiConfig.value.steps.items
        // Each branch sets the reached flag to true for indicators up to its own step. For
        // example, QUESTION_2 passes true, true, false, false to indicators one to four.
        when (event.first) {
            ChallengeStep.QUESTION_1 -> {
                models.contentBinding.value.apply {
                    // The first indicator has no connector before it, so null is passed where the
                    // later steps pass their connector view.
                    models.updateStepIndicator(
                        null,
                        this.stepOneIndicator,
                        editTextValuesList.getOrNull(0),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepTwoConnector,
                        this.stepTwoIndicator,
                        editTextValuesList.getOrNull(1),
                        false,
                    )
                    models.updateStepIndicator(
                        this.stepThreeConnector,
                        this.stepThreeIndicator,
                        editTextValuesList.getOrNull(2),
                        false,
                    )
                    models.updateStepIndicator(
                        this.stepFourConnector,
                        this.stepFourIndicator,
                        editTextValuesList.getOrNull(3),
                        false,
                    )
                }
                // The three question steps share this same display path. Only the number of
                // reached indicators differs between them.
                PelteViaChallengeFragment.showQuestion(models, event)
            }

            ChallengeStep.QUESTION_2 -> {
                models.contentBinding.value.apply {
                    models.updateStepIndicator(
                        null,
                        this.stepOneIndicator,
                        editTextValuesList.getOrNull(0),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepTwoConnector,
                        this.stepTwoIndicator,
                        editTextValuesList.getOrNull(1),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepThreeConnector,
                        this.stepThreeIndicator,
                        editTextValuesList.getOrNull(2),
                        false,
                    )
                    models.updateStepIndicator(
                        this.stepFourConnector,
                        this.stepFourIndicator,
                        editTextValuesList.getOrNull(3),
                        false,
                    )
                }
                PelteViaChallengeFragment.showQuestion(models, event)
            }

            ChallengeStep.QUESTION_3 -> {
                models.contentBinding.value.apply {
                    models.updateStepIndicator(
                        null,
                        this.stepOneIndicator,
                        editTextValuesList.getOrNull(0),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepTwoConnector,
                        this.stepTwoIndicator,
                        editTextValuesList.getOrNull(1),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepThreeConnector,
                        this.stepThreeIndicator,
                        editTextValuesList.getOrNull(2),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepFourConnector,
                        this.stepFourIndicator,
                        editTextValuesList.getOrNull(3),
                        false,
                    )
                }
                PelteViaChallengeFragment.showQuestion(models, event)
            }

            ChallengeStep.QUESTION_4 -> {
                models.contentBinding.value.apply {
                    models.updateStepIndicator(
                        null,
                        this.stepOneIndicator,
                        editTextValuesList.getOrNull(0),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepTwoConnector,
                        this.stepTwoIndicator,
                        editTextValuesList.getOrNull(1),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepThreeConnector,
                        this.stepThreeIndicator,
                        editTextValuesList.getOrNull(2),
                        true,
                    )
                    models.updateStepIndicator(
                        this.stepFourConnector,
                        this.stepFourIndicator,
                        editTextValuesList.getOrNull(3),
                        true,
                    )
                }
                // The last step does not go through showQuestion. It hides the question layout and
                // shows the result layout instead.
                models.contentBinding.value.run {
                    questionLayout.isVisible = false
                    resultLayout.isVisible = true

                    // The text is looked up in the questions map by the event's string key. A
                    // missing entry or null text falls back to a fixed string resource.
                    questionText.text =
                        (models.questionViewModel.value as KycQuestionViewModel).questions[event.second]?.text
                            ?: models.getString(2131886538)
                }
            }
        }

        // This runs for every event, including QUESTION_4. The view updates above finish before
        // the coroutine is started.
        with(models.questionViewModel.value as KycQuestionViewModel) {
            // The step is copied into a local first, so the coroutine works with this event's
            // step.
            val step = event.first
            // onStepChanged runs on the view model's io dispatcher inside viewModelScope. This
            // keeps it off the main thread and cancels it when the view model is cleared.
            viewModelScope.launch(dispatchers.io) {
                onStepChanged(step)
            }
        }
    }
}
