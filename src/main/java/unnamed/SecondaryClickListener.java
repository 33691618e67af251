/*
 * Click listener that sends every click to ActionScreen.Controller.onSecondaryClick for the
 * wrapped controller, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    private ActionScreen.Controller wrapper;

    @Override
    public final void onClick(View view) {
        ActionScreen.Controller.onSecondaryClick(this.wrapper);
    }

    public SecondaryClickListener(ActionScreen.Controller wrapper) {
        this.wrapper = wrapper;
    }
}
