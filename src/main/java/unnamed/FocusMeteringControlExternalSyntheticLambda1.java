/*
 * Adapts a Function1 into a CompoundButton checked-change listener: each toggle passes the stored
 * callback and the new checked state to ui.getTouchX.asInterface.
 */
package unnamed;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class FocusMeteringControlExternalSyntheticLambda1 implements CompoundButton.OnCheckedChangeListener {
    private Function1 callback;

    public FocusMeteringControlExternalSyntheticLambda1(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ui.getTouchX.asInterface(this.callback, isChecked);
    }
}
