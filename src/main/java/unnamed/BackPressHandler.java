/*
 * Intercepts back presses for its host, enabled from construction; a press dismisses any open
 * panels and closes the host only when no panel exists.
 */
package unnamed;

public final class BackPressHandler extends androidx.activity.OnBackPressedCallback {
    private browser.WindvaneException host;

    public BackPressHandler(browser.WindvaneException host) {
        super(true);
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        // z notes that the primary panel was dismissed, so the close step is skipped even when no
        // secondary panel exists.
        boolean z = true;
        if (this.host.primaryPanel != null) {
            this.host.primaryPanel.dismiss();
        } else {
            z = false;
        }
        if (this.host.secondaryPanel != null) {
            this.host.secondaryPanel.dismiss();
        } else if (!z) {
            browser.WindvaneException target = this.host;
            ExitCallback exitCallback = new ExitCallback(this.host);
            BrowserSession session = this.host.session;
            if (session == null) {
                session = null;
            }
            target.close(exitCallback, new SessionResult(session));
        }
    }
}
