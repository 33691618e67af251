/*
 * Bottom-sheet callback tied to one SessionSheetDialog; only the state callback acts, and it
 * reacts to a single state value.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ExposureControlExternalSyntheticLambda0 extends BottomSheetBehavior.values {
    private SessionSheetDialog dialog;

    public ExposureControlExternalSyntheticLambda0(SessionSheetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Does nothing, so only state changes can affect the dialog.
     */
    @Override
    public final void asInterface(View view) {
    }

    @Override
    public final void ICustomTabsCallbackStub(View view, int i) {
        // closes the dialog once the sheet reaches the hidden state
        if (i == 5) {
            this.dialog.dismiss();
        }
    }
}
