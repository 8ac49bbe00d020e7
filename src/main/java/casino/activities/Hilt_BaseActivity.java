/*
 * Base activity that registers a listener in its constructor, so dependency injection runs once a
 * context is available.
 */
package casino.activities;

import common.activities.CommonActivity;

public abstract class Hilt_BaseActivity extends CommonActivity {
    public boolean injected6;

    public Hilt_BaseActivity() {
        this.injected6 = false;
        addOnContextAvailableListener(new BaseActivityContextListener(this));
    }

    @Override
    public void inject() {
        // The flag makes repeated calls harmless, so only the first call injects.
        if (!this.injected6) {
            this.injected6 = true;
            ((BaseActivityInjector) generatedComponent()).inject((BaseActivity) this);
        }
    }
}
