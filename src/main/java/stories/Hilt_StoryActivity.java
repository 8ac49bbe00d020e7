/*
 * Base activity that injects StoryActivity's dependencies through its generated
 * StoryActivityComponent at most once per instance. The constructor registers a
 * CasinoContextListener, built with this activity and the argument 1, as a context-available
 * listener.
 */
package stories;

import casino.activities.CasinoContextListener;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_StoryActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_StoryActivity() {
        addOnContextAvailableListener(new CasinoContextListener(this, 1));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so any repeat call returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((StoryActivityComponent) generatedComponent()).inject((StoryActivity) this);
        }
    }
}
