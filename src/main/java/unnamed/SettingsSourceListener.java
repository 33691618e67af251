/*
 * Callback invoked with the settings source whose values changed.
 */
package unnamed;

public interface SettingsSourceListener {
    void onSourceChanged(SettingsSource settingsSource);
}
