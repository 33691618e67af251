/*
 * Adapts a createSessionConfig dialog to getExposureCompensationStep. asBinder shows the dialog
 * and then registers a dismiss listener built from this adapter. asInterface dismisses the dialog,
 * and values reports whether it is showing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class failCancelFuture implements getExposureCompensationStep {
    public final createSessionConfig dialog;
    public final Function0 callback;

    public failCancelFuture(createSessionConfig dialog, Function0 callback) {
        super();
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void asBinder() {
        this.dialog.show();
        this.dialog.setOnDismissListener(new executeMeteringAction(this));
    }

    @Override
    public final void asInterface() {
        this.dialog.dismiss();
    }

    @Override
    public final boolean values() {
        return this.dialog.isShowing();
    }
}
