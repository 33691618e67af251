package unnamed;

import android.view.View;

/**
 * Forwards each click to a static handler with the stored target, ignoring which view was clicked.
 */
public final class EmptyClickListener implements View.OnClickListener {
    private widget.WindvaneException target;
    @Override
    public final void onClick(View view) {
        widget.WindvaneException.handleClick(target);
    }

    public EmptyClickListener(widget.WindvaneException target) {
        this.target = target;
    }
}
