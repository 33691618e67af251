/*
 * Click listener that hands the stored no-argument action to ui.ActionRunner.run on every click,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FocusMeteringInternalClickListener implements View.OnClickListener {
    private Function0 action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ui.ActionRunner.run(this.action);
    }

    public FocusMeteringInternalClickListener(Function0 action) {
        this.action = action;
    }
}
