/*
 * Forwards the context-available callback to the activity's inject method, so injection runs once
 * the activity has a context rather than in its constructor.
 */
package casino.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BaseActivityContextListener implements OnContextAvailableListener {
    public final Hilt_BaseActivity activity;

    public BaseActivityContextListener(Hilt_BaseActivity hilt_BaseActivity) {
        this.activity = hilt_BaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        // The context passed in is not used. Repeat calls are absorbed by the guard inside inject.
        this.activity.inject();
    }
}
