/*
 * Injects the activity when a context becomes available. The activity's injected flag guards the
 * call, so repeated context callbacks inject only once.
 */
package common.unifiedchat;

import androidx.activity.ComponentActivity;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_SuncoNotificationActivity activity;

    public ActivityContextListener(Hilt_SuncoNotificationActivity hilt_SuncoNotificationActivity) {
        this.activity = hilt_SuncoNotificationActivity;
    }

    @Override // androidx.activity.contextaware.b_2
    public final void onContextAvailable(android.content.Context context) {
        Hilt_SuncoNotificationActivity hilt_SuncoNotificationActivity = this.activity;
        if (hilt_SuncoNotificationActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a second callback returns early. The cast requires
        // the instance to be a SuncoNotificationActivity, or a ClassCastException is thrown.
        hilt_SuncoNotificationActivity.injected = true;
        ((SuncoNotificationInjector) hilt_SuncoNotificationActivity.n1()).inject((SuncoNotificationActivity) hilt_SuncoNotificationActivity);
    }
}
