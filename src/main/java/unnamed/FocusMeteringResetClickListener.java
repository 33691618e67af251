/*
 * Click listener that passes the stored no-argument action to ui.ClickActions.runAction on every
 * click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FocusMeteringResetClickListener implements View.OnClickListener {
    private Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ui.ClickActions.runAction(this.action);
    }

    public FocusMeteringResetClickListener(Function0 action) {
        this.action = action;
    }
}
