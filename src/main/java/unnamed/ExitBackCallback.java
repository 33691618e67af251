/*
 * Handles back presses in the KYC flow activity and is enabled from construction. Unless the
 * activity has locked back navigation, it reports the current step to the view model. It then
 * takes one of three outcomes: close an open consent section, finish the activity once a
 * submission exists, or show an exit confirmation dialog.
 */
package unnamed;

import flow.KycFlowActivity;

public final class ExitBackCallback
        extends androidx.activity.OnBackPressedCallback
{

    private KycFlowActivity space;

    @Override
    public final void handleOnBackPressed()
    {
        if (this.space.backLocked) {
            return;
        }
        KycFlowActivity activity = this.space;
        ((KycFlowViewModel) ((FlowViewModel) activity.viewModel.getValue())).onBack(this.space.currentStep);
        final KycFlowBinding binding;
        binding = (KycFlowBinding) this.space.binding.getValue();
        // A visibility of 0 is View.VISIBLE, so a shown consent view is closed and the activity
        // stays open.
        if ((binding.consentView.getVisibility() == 0))
        {
            activity = this.space;
            activity.closeSection(((KycFlowBinding) activity.binding.getValue()).consentView, ((FlowConfig) this.space.config.getValue()).consentTitle, "Consent");
            return;
        }
        final SubmissionStatus status;
        status = ((KycFlowViewModel) (FlowViewModel) this.space.viewModel.getValue()).state.submissionStatus;
        // A null status is treated like NOT_SUBMITTED and falls through to the exit dialog.
        if ((status != null) && (status != SubmissionStatus.NOT_SUBMITTED)) {
            if ((((KycFlowBinding) this.space.binding.getValue()).resultView.getVisibility() == 0)) {
                // Whether the result view is showing selects the code passed to finishWithResult:
                // -1 when it is shown, 0 otherwise.
                KycFlowActivity.finishWithResult(this.space, -1, null, 2);
            } else {
                KycFlowActivity.finishWithResult(this.space, 0, null, 3);
            }
        } else {
            activity = this.space;
            LanmeMexDialogs dialogs = activity.lanmeMexDialogs;
            // The dialog that comes back is stored on the activity as exitDialog.
            activity.exitDialog = LanmeMexDialogs.show(dialogs != null ? dialogs : null, this.space, "Flow Exit", null, new ExitConfirmAction(this.space), null, null, 52);
        }
    }

    public ExitBackCallback(KycFlowActivity space)
    {
        super(true);
        this.space = space;
    }
}
