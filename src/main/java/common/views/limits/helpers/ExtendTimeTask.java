/*
 * Timer task that moves the polling helper's lastRequestTime forward by a fixed 2700000 and then
 * asks the limits view model for notifications.
 */
package common.views.limits.helpers;

import java.util.TimerTask;

public final class ExtendTimeTask extends TimerTask {
    public final LimitsPollingHelper controller;

    public ExtendTimeTask(LimitsPollingHelper controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void run() {
        long y = this.controller.lastRequestTime;
        this.controller.lastRequestTime = y + 2700000L;
        this.controller.getLimitsViewModel().getNotifications();
    }
}
