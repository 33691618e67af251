/*
 * Click listener that calls the static ui.ScreenViewModel.onActionClicked with the view model
 * given at construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class ViewModelClickListener implements View.OnClickListener {
    private ui.ScreenViewModel viewModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ui.ScreenViewModel.onActionClicked(this.viewModel);
    }

    public ViewModelClickListener(ui.ScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
