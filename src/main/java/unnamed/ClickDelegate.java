/*
 * Forwards each click on the attached view to ClickTarget.handleClick with the target given at
 * construction; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public ClickDelegate(ui.ClickTarget playbackControlsFragment) {
        target =  playbackControlsFragment;
    }
    private ui.ClickTarget target;

    @Override
    public final void onClick(View view) {
        ui.ClickTarget.handleClick(target);
    }
}
