/*
 * Intercepts back presses for an ExpandableActivity, always calling its onBackNavigation hook
 * first, then either collapsing the motion layout or finishing the activity.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class ActivityBackPressedCallback extends OnBackPressedCallback {
    private ui.ExpandableActivity activity;

    public ActivityBackPressedCallback(ui.ExpandableActivity activity) {
        // Passing true registers the callback as enabled, so it receives back events at once.
        super(true);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ui.ExpandableActivity expandableActivity = this.activity;
        // While expanded, back collapses the layout instead of closing the screen.
        if (expandableActivity.expanded) {
            expandableActivity.onBackNavigation();
            ((ActivityBinding) this.activity.binding.getValue()).motionLayout.transitionToStart();
            // Clearing the flag sends the next back press to the finish path.
            this.activity.expanded = false;
            return;
        }
        expandableActivity.onBackNavigation();
        this.activity.finish();
    }
}
