/*
 * Shares one context-available listener between two activity types, using the kind to decide which
 * cast comes before the inject call.
 */
package casino.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import common.activities.CommonActivity;

import stories.Hilt_StoryActivity;

public final class CasinoContextListener implements OnContextAvailableListener {
    public final int kind;
    public final CommonActivity activity;

    public CasinoContextListener(CommonActivity commonActivity, int i) {
        this.kind = i;
        this.activity = commonActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        // Kind 0 must be paired with a Hilt_CasinoActivity, and any other kind with a
        // Hilt_StoryActivity. A mismatched pair fails with ClassCastException only when the
        // context arrives, not at construction.
        switch (this.kind) {
            case 0:
                ((Hilt_CasinoActivity) this.activity).inject();
                return;
            default:
                ((Hilt_StoryActivity) this.activity).inject();
                return;
        }
    }
}
