/*
 * Click listener that passes every click to ActionScreen.Controller.onPrimaryClick for the wrapped
 * controller, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {
    private ActionScreen.Controller wrapper;

    @Override
    public final void onClick(View view) {
        ActionScreen.Controller.onPrimaryClick(this.wrapper);
    }

    public PrimaryClickListener(ActionScreen.Controller wrapper) {
        this.wrapper = wrapper;
    }
}
