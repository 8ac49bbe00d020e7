/*
 * Logs issue code CODE_37, then calls the activity helper's refresh with both flags false.
 */
package gr.valdelor.sportsbook.activities;

import common.helpers.AppUtils;

public final class SbActivityResetRunnable implements Runnable {
    public final SbActivity activity;

    public SbActivityResetRunnable(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override
    public final void run() {
        AppUtils.logIssue("", "CODE_37");
        this.activity.sbActivityHelper.refresh(false, false);
    }
}
