/*
 * Base for MyAccountActivity. The constructor adds a context-available listener, and the first
 * inject() hands the activity to configureMyAccount; injected36 stops any second call from
 * reaching it.
 */
package common.activities;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_MyAccountActivity extends BaseActivity {

    public Hilt_MyAccountActivity() {
        super();
        this.injected36 = false;
        addOnContextAvailableListener(
                new MyAccountContextAvailableListener(this)
        );
    }

    @Override
    public final void inject() {
        if (!injected36) {
            injected36 = true;
            ((MyAccountActivityCallback) generatedComponent()).configureMyAccount((MyAccountActivity) this);
        }
    }

    public boolean injected36;

}
