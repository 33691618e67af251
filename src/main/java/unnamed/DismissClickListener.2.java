package unnamed;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private ActionSheetModule module;

    DismissClickListener(ActionSheetModule module) {
        this.module = module;
    }

    @Override
    public final void onClick(View v) {
        // Closes the sheet without sending any result to the bridge callback.
        module.dialog.dismiss();
    }
}
