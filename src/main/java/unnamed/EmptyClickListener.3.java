/*
 * Click listener that hands each click to Screens.TimerActivity.onButtonClicked with the stored
 * activity; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    private Screens.TimerActivity activity;

    public EmptyClickListener(Screens.TimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Screens.TimerActivity.onButtonClicked(this.activity);
    }
}
