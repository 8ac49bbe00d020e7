/*
 * Base for OffersShellActivity. A context-available listener is registered at construction, and
 * inject() passes the activity to configureOffersShell only on its first call, as recorded in
 * injected37.
 */
package common.activities;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_OffersShellActivity extends BaseActivity {

    public Hilt_OffersShellActivity() {
        super();
        this.injected37 = false;
        addOnContextAvailableListener(
                new ContextAvailableCallback(this, 0)
        );
    }

    @Override
    public final void inject() {
        if (!injected37) {
            injected37 = true;
            ((OffersShellActivityCallback) generatedComponent()).configureOffersShell((OffersShellActivity) this);
        }
    }

    public boolean injected37;

}
