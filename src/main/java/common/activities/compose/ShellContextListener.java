/*
 * Forwards the activity's context-available callback to Hilt_ShellActivity.inject and ignores the
 * context itself; the activity registers this listener in its constructor so injection waits until
 * a context exists.
 */
package common.activities.compose;

import androidx.activity.ComponentActivity;

public final class ShellContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_ShellActivity shellActivity;

    public ShellContextListener(Hilt_ShellActivity shellActivity) {
        this.shellActivity = shellActivity;
    }

    @Override // androidx.activity.contextaware.b_2
    public final void onContextAvailable(android.content.Context componentActivity) {
        this.shellActivity.inject();
    }
}
