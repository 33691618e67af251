/*
 * Click listener that forwards each click to the static ui.setWebViewClient.asBinder with the
 * instance captured at construction; the clicked View is ignored.
 */
package unnamed;

import android.view.View;

public final class findOutputConfigId implements View.OnClickListener {
    private ui.setWebViewClient ICustomTabsCallbackStub;

    public findOutputConfigId(ui.setWebViewClient setwebviewclient) {
        this.ICustomTabsCallbackStub = setwebviewclient;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ui.setWebViewClient.asBinder(this.ICustomTabsCallbackStub);
    }
}
