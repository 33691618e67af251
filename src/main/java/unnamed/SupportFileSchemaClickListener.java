/*
 * Click listener that ignores the clicked view and forwards each click to the static handle call,
 * with the handler given at construction.
 */
package unnamed;

import android.view.View;

public final class SupportFileSchemaClickListener implements View.OnClickListener {
    private ClickHandlers.Handler schema;

    @Override
    public final void onClick(View view) {
        ClickHandlers.Handler.handle(this.schema);
    }

    public SupportFileSchemaClickListener(ClickHandlers.Handler schema) {
        this.schema = schema;
    }
}
