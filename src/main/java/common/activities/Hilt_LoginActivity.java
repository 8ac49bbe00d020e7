/*
 * Base for LoginActivity. It registers a LoginContextListener at construction, and inject() calls
 * onLoginActivity with this activity once; injected35 makes later calls no-ops.
 */
package common.activities;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_LoginActivity extends BaseActivity {

    public Hilt_LoginActivity() {
        super();
        this.injected35 = false;
        addOnContextAvailableListener(new LoginContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected35) {
            injected35 = true;
            ((LoginActivityCallback) generatedComponent()).onLoginActivity((LoginActivity) this);
        }
    }

    public boolean injected35;

}
