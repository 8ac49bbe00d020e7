/*
 * Hilt base for MaintenanceActivity. It injects the activity at most once through
 * generatedComponent, guarded by injected, and its constructor registers a
 * ContextAvailableCallback.
 */
package common.fragments;

import common.activities.ContextAvailableCallback;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_MaintenanceActivity extends BaseActivity {
    public boolean injected;

    public Hilt_MaintenanceActivity() {
        this.injected = false;
        this.addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
    }

    @Override
    public final void inject() {
        // The flag is set before the injector call, so a failing injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((MaintenanceActivity_GeneratedInjector)this.generatedComponent()).injectMaintenanceActivity((MaintenanceActivity)this);
        }
    }
}
