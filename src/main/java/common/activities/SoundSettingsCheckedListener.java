/*
 * Persists the sound-settings switch: each toggle writes the new checked state to the settings
 * activity's sound preferences.
 */
package common.activities;

import android.widget.CompoundButton;

public final class SoundSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoundSettingsCheckedListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    /**
     * Saves under USER_ENABLED_SOUND_SETTINGS on every change; the button argument is ignored.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity.soundSettingsHelper.preferences.saveBoolean(z, "USER_ENABLED_SOUND_SETTINGS");
    }
}
