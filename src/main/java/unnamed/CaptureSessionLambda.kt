/*
 * Reacts to each SlikForm state that the view model publishes. A loaded state rebuilds the form
 * data holder from the saved JSON, restores the choice index for each question and posts the
 * question to resume at. A submitted state clears the saved form and finishes the activity. An
 * error state shows a dialog chosen by the kind of error, then launches error tracking on the view
 * model's IO dispatcher. Any other state, null included, does nothing.
 */
package unnamed

import android.view.View

import androidx.lifecycle.viewModelScope

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import com.iab.digitalidentity.sdk.slikform.models.PelteViaSlikFormDataHolder

import java.lang.reflect.Type
import java.util.HashMap

import kotlin.jvm.internal.Ref

class CaptureSessionLambda(private val activity: ui.PelteViaSlikFormActivity) :
    Function1<SlikFormState?, Unit?> {
    override fun invoke(state: SlikFormState?) {
        if (state !is SlikFormLoaded) {
            if (state !is SlikFormSubmitted) {
                if (state is SlikFormError) {
                    val unifiedKycErrorState = state
                    val errorType = unifiedKycErrorState.errorType
                    // Network errors get the network dialog first. Otherwise the server-error flag
                    // picks the server dialog, and every remaining error gets the common dialog.
                    if (errorType is KycApiErrorType.NETWORK_ERROR) {
                        KycBaseActivity.showNetworkErrorDialog(
                            activity,
                            false,
                            unifiedKycErrorState.apiKey,
                            null,
                            NetworkErrorRetryLambda(activity, state),
                            4
                        )
                    } else if (unifiedKycErrorState.isServerError) {
                        KycLogger.debug("showServerErrorDialog", "PelteViaSlikFormActivity")
                        val kycBaseActivity = activity
                        kycBaseActivity.showServerErrorDialog(
                            kycBaseActivity.viewModel.value,
                            unifiedKycErrorState.apiKey,
                            false,
                            unifiedKycErrorState.errorType,
                            ServerErrorRetryLambda(activity, state)
                        )
                    } else {
                        KycLogger.debug("showCommonErrorDialog", "PelteViaSlikFormActivity")
                        // The action and dismiss callbacks share this one BooleanRef, so a value
                        // set by one is visible to the other.
                        val handled = Ref.BooleanRef()
                        val kycBaseActivity = activity
                        KycBaseActivity.showCommonErrorDialog(
                            kycBaseActivity,
                            null,
                            null,
                            null,
                            CommonErrorActionLambda(handled, kycBaseActivity, state),
                            CommonErrorDismissLambda(handled, activity, state),
                            15
                        )
                    }

                    // Tracking runs after whichever dialog was shown, for every error kind.
                    // ErrorMapper turns the error type into the code and message pair that is sent
                    // along with the API key.
                    val state2 = activity.viewModel.value as SlikFormViewModel
                    val apiKey = unifiedKycErrorState.apiKey
                    val errorCodeAndMessage: Pair<Int, String> =
                        ErrorMapper.toCodeAndMessage(unifiedKycErrorState.errorType)
                    CoroutineLauncher.launch(
                        state2.viewModelScope,
                        state2.dispatchers.io,
                        null,
                        TrackApiErrorLambda(
                            apiKey,
                            state2,
                            errorCodeAndMessage,
                            null
                        ),
                        2
                    )
                }
            } else {
                // Submitted: clear the stored form and close with RESULT_OK.
                val component = activity.component as KycComponentImpl
                component.slikFormStore.clearSavedForm()
                activity.setResult(-1)
                activity.finish()
            }
        } else {
            val sessionsInOrder = activity.component as KycComponentImpl
            // The type token gives Gson the generic map type, which the raw class alone would
            // lose.
            val type: Type = SlikFormTypeToken().type
            val savedForm = sessionsInOrder.slikFormStore.getSavedFormJson()
            val holder: PelteViaSlikFormDataHolder
            // A blank saved string, whether empty or whitespace only, skips parsing and yields an
            // empty holder.
            if (!savedForm.isBlank()) {
                holder = PelteViaSlikFormDataHolder(
                    GsonProvider.gson.value.fromJson<Any?>(
                        savedForm,
                        type
                    ) as HashMap<String?, Any?>
                )
            } else {
                holder = PelteViaSlikFormDataHolder()
            }
            activity.formDataHolder = holder

            // Restores the saved choice indexes and stops at the first question without a saved answer.
            var currentQuestion = SlikQuestion.INCOME_SOURCE
            // Stays true only while every earlier question has a saved answer that matches one of
            // its current choices.
            var allAnswered = true
            for (queuesize in SlikQuestion.values()) {
                val state2 = activity.viewModel.value as SlikFormViewModel
                val capitalize = SlikFormViewModel.questionKey(queuesize)
                // Each question's index is reset to -1 first, unless questionKey returns an empty
                // key.
                if (capitalize != "") {
                    activity.selectedChoiceIndexes.put(capitalize, -1)
                }
                // After the first gap, later questions are only reset, so currentQuestion stops at
                // the first unanswered question. Example: if only the first two questions have
                // answers, the third becomes current; if every answer matches, the last question
                // is current.
                if (allAnswered) {
                    if (holder.answers.containsKey(capitalize)) {
                        val formViewModel = activity.viewModel.value as SlikFormViewModel
                        val currentChoice: UnifiedKycResponse.Choice =
                            holder.answers.getValue(capitalize) as UnifiedKycResponse.Choice
                        val questionData = formViewModel.questions[capitalize] as UnifiedKycResponse.QuestionData?
                        val choices = questionData?.properties?.choices
                        // The saved answer is matched by value against the question's current
                        // choices. A missing question, missing choices or no match gives -1, and
                        // -1 counts as unanswered.
                        val choiceIndex = choices?.indexOfFirst { choiceValue: UnifiedKycResponse.Choice ->
                            choiceValue.value == currentChoice.value
                        } ?: -1

                        if (choiceIndex != -1) {
                            activity.selectedChoiceIndexes.put(capitalize, choiceIndex)
                        } else {
                            allAnswered = false
                        }
                    } else {
                        allAnswered = false
                    }
                    currentQuestion = queuesize
                }
            }
            val state2 = activity.viewModel.value as SlikFormViewModel
            // postValue hands the pair to observers on the main thread later, not at once.
            state2.currentQuestion.postValue(
                Pair(
                    currentQuestion,
                    SlikFormViewModel.questionKey(currentQuestion)
                )
            )
            // Only the loaded branch hides the loading view; other states leave it unchanged.
            activity.loadingView.value.setVisibility(View.GONE)
        }
    }
}
