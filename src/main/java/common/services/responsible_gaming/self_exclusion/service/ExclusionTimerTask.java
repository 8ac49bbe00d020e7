/*
 * Runs on a java.util.Timer thread and invokes whatever task the shared SelfExclusionTimers holder
 * has when it fires. If that task is null, the run does nothing.
 */
package common.services.responsible_gaming.self_exclusion.service;

import java.util.TimerTask;

public final class ExclusionTimerTask extends TimerTask {
    public final SelfExclusionTimers timers;

    public ExclusionTimerTask(SelfExclusionTimers timers) {
        this.timers = timers;
    }

    @Override
    public final void run() {
        SetUserSelfExcludedTask task = this.timers.task;
        if (task != null) {
            task.invoke();
        }
    }
}
