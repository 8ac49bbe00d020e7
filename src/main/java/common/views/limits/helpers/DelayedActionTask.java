/*
 * Timer task that runs a stored action and then tells the polling helper its retry task is no
 * longer scheduled.
 */
package common.views.limits.helpers;

import androidx.camera.core.o;

import java.util.TimerTask;

public final class DelayedActionTask extends TimerTask {
    public final o action;
    public final LimitsPollingHelper controller;

    public DelayedActionTask(o action, LimitsPollingHelper controller) {
        super();
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.action.run();
        // Cleared only after action.run() returns, so the helper still reports a scheduled retry
        // while the action runs.
        this.controller.setRetryTaskScheduled(false);
    }
}
