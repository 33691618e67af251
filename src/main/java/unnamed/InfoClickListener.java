/*
 * A click listener that hands its stored InfoPanel to the static InfoPanel.handleClick, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import views.InfoPanel;

public final class InfoClickListener implements View.OnClickListener {
    private InfoPanel info;

    public InfoClickListener(InfoPanel info) {
        this.info = info;
    }

    @Override
    public final void onClick(View it) {
        InfoPanel.handleClick(info);
    }
}
