/*
 * Runs dependency injection for ShellActivity at most once; the constructor registers a listener
 * that calls inject when a context becomes available, and the injected flag makes repeat calls
 * return early.
 */
package common.activities.compose;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_ShellActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ShellActivity() {
        addOnContextAvailableListener(new ShellContextListener(this));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ShellInjector) generatedComponent()).inject((ShellActivity) this);
    }
}
