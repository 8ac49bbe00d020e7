/*
 * Shares one context-available listener between the tournament and captcha activities, with the
 * kind choosing which cast comes before the inject call.
 */
package casino.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import common.activities.CommonActivity;
import common.activities.Hilt_CaptchaActivity;

public final class TournamentContextListener implements OnContextAvailableListener {
    public final int kind;
    public final CommonActivity activity;

    public TournamentContextListener(CommonActivity commonActivity, int i) {
        this.kind = i;
        this.activity = commonActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        // Kind 0 expects a Hilt_TournamentActivity, and any other kind expects a
        // Hilt_CaptchaActivity. A wrong pairing throws ClassCastException only when the context
        // arrives, not at construction.
        switch (this.kind) {
            case 0:
                ((Hilt_TournamentActivity) this.activity).inject();
                return;
            default:
                ((Hilt_CaptchaActivity) this.activity).inject();
                return;
        }
    }
}
