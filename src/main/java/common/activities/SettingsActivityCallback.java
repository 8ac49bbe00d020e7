/*
 * Single-method callback through which a SettingsActivity is handed to an implementer.
 */
package common.activities;

public interface SettingsActivityCallback {
    void attachSettings(SettingsActivity settingsActivity);
}
