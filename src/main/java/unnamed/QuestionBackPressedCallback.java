/*
 * Handles the system back press in the questionnaire activity by stepping between question
 * screens. Each press reads the view model's current screen, launches a ScreenBackJob on the IO
 * dispatcher for the screen being left, and marks the activity as having pressed back. Three
 * mapped screens post a fixed earlier screen to screenChanges. Any other screen, or no screen at
 * all, disables this callback and sends the press on to the next handler.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;

import questionnaire.QuestionnaireActivity;

public final class QuestionBackPressedCallback extends OnBackPressedCallback {
    private QuestionnaireActivity activity;

    public QuestionBackPressedCallback(QuestionnaireActivity activity) {
        // Enabled from the start, so it catches back presses until it disables itself.
        super(true);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        Pair current = (Pair) ((QuestionViewModel) this.activity.viewModelLazy.getValue()).currentScreen.getValue();
        QuestionScreen currentScreen;
        if (current != null) {
            currentScreen = (QuestionScreen) current.getFirst();
        } else {
            currentScreen = null;
        }
        QuestionViewModel viewModel = (QuestionViewModel) this.activity.viewModelLazy.getValue();
        // With no current screen, the job is told that MAIDEN_NAME is being left.
        QuestionScreen leavingScreen = currentScreen == null ? QuestionScreen.MAIDEN_NAME : currentScreen;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null,
                new ScreenBackJob(viewModel, leavingScreen, null), 2);
        this.activity.backPressed = true;
        int i;
        if (currentScreen == null) {
            // -1 matches no case and so takes the default branch.
            i = -1;
        } else {
            // Mapped values 1, 2 and 3 lead to OCCUPATION, MONTHLY_INCOME and INCOME_SOURCE; which
            // screens yield those values is set in QuestionScreenMappings.
            i = QuestionScreenMappings.$SwitchMap$unnamed$QuestionScreen[currentScreen.ordinal()];
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Disabling comes first, or the dispatcher would call this same callback
                    // again; it then stays disabled for later presses.
                    setEnabled(false);
                    this.activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                QuestionViewModel target = (QuestionViewModel) this.activity.viewModelLazy.getValue();
                QuestionScreen previous = QuestionScreen.INCOME_SOURCE;
                // The earlier screen is posted together with its initial flag from initialFlagFor.
                target.screenChanges.postValue(new Pair<>(previous, QuestionViewModel.initialFlagFor(previous)));
                return;
            }
            QuestionViewModel target = (QuestionViewModel) this.activity.viewModelLazy.getValue();
            QuestionScreen previous = QuestionScreen.MONTHLY_INCOME;
            target.screenChanges.postValue(new Pair<>(previous, QuestionViewModel.initialFlagFor(previous)));
            return;
        }
        QuestionViewModel target = (QuestionViewModel) this.activity.viewModelLazy.getValue();
        QuestionScreen previous = QuestionScreen.OCCUPATION;
        target.screenChanges.postValue(new Pair<>(previous, QuestionViewModel.initialFlagFor(previous)));
    }
}
