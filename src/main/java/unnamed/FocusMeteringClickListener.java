/*
 * Click listener that passes a list item, a cancellable, an item definition and a callback, all
 * given at construction, to ui.ClickActions.handleSelection on each click. The clicked view itself
 * is ignored.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FocusMeteringClickListener implements View.OnClickListener {
    private Function1 callback;
    private ItemDefinition definition;
    private ListItem width;
    private ui.Cancellable cancellable;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ui.ClickActions.handleSelection(this.width, this.cancellable, this.definition, this.callback);
    }

    public FocusMeteringClickListener(ListItem width, ui.Cancellable cancellable, ItemDefinition definition, Function1 callback) {
        this.width = width;
        this.cancellable = cancellable;
        this.definition = definition;
        this.callback = callback;
    }
}
