/*
 * Base for SettingsActivity. It adds a SettingsContextAvailableListener in the constructor, and
 * inject() gives the activity to attachSettings once, using injected38 to skip repeats.
 */
package common.activities;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_SettingsActivity extends BaseActivity {

    public Hilt_SettingsActivity() {
        super();
        this.injected38 = false;
        addOnContextAvailableListener(new SettingsContextAvailableListener(this));
    }

    @Override
    public final void inject() {
        if (!injected38) {
            injected38 = true;
            ((SettingsActivityCallback) generatedComponent()).attachSettings((SettingsActivity) this);
        }
    }

    public boolean injected38;

}
