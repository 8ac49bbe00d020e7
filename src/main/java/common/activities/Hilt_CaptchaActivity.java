/*
 * Base for CaptchaActivity. It registers a context-available listener at construction, and on the
 * first inject() it passes the activity to attachCaptcha; injected32 turns later calls into
 * no-ops.
 */
package common.activities;

import casino.activities.TournamentContextListener;

import gr.valdelor.sportsbook.activities.BaseActivity;

public abstract class Hilt_CaptchaActivity extends BaseActivity {

    public Hilt_CaptchaActivity() {
        super();
        this.injected32 = false;
        addOnContextAvailableListener(
                new TournamentContextListener(this, 1)
        );
    }

    @Override
    public final void inject() {
        if (!injected32) {
            injected32 = true;
            ((CaptchaActivityCallback) generatedComponent()).attachCaptcha((CaptchaActivity) this);
        }
    }

    public boolean injected32;

}
