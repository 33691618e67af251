package unnamed;

import android.view.View;

/**
 * Click handler for a date picker that refreshes the confirm button and flips the toggle, then
 * updates its description and picker.
 */
final class ToggleClickListener implements View.OnClickListener {
    private DateSelectionPickerFragment fragment;

    ToggleClickListener(DateSelectionPickerFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Confirm is enabled only once the selector reports a complete selection.
        this.fragment.confirmButton.setEnabled(this.fragment.selector.isSelectionComplete());
        this.fragment.toggleButton.toggle();
        // This runs after toggle so the description matches the new toggle state.
        this.fragment.updateToggleDescription(this.fragment.toggleButton);
        this.fragment.updatePickerFragment();
    }
}
