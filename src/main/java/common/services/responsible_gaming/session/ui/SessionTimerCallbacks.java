/*
 * Foreground listener that pauses and resumes the session dialog's countdown. Going to the
 * background cancels the current timer; coming back starts a fresh SessionCountdownTimer from the
 * view's remainingMillis.
 */
package common.services.responsible_gaming.session.ui;

import android.os.CountDownTimer;

import common.helpers.ForegroundDetector;

public final class SessionTimerCallbacks implements ForegroundDetector.ForegroundListener {
    public final SessionTimerDialogView view;

    public SessionTimerCallbacks(SessionTimerDialogView sessionTimerDialogView) {
        this.view = sessionTimerDialogView;
    }

    @Override
    public final void onEnterBackground() {
        int classInitTrigger = SessionTimerDialogView.classInitTrigger;
        CountDownTimer countDownTimer = this.view.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onEnterForeground() {
        SessionTimerDialogView sessionTimerDialogView = this.view;
        long remainingMillis = sessionTimerDialogView.remainingMillis;
        // Nothing is restarted when no time remains (zero or negative).
        if (remainingMillis <= 0) {
            return;
        }
        CountDownTimer countDownTimer = sessionTimerDialogView.countDownTimer;
        if (countDownTimer != null) {
            // The old timer is cancelled before it is replaced, so two timers never tick on the
            // view at once.
            countDownTimer.cancel();
        }
        // The new timer is kind 0, so its ticks update buttonsInactivityRemainingMillis, not
        // remainingMillis.
        SessionCountdownTimer sessionCountdownTimer = new SessionCountdownTimer(remainingMillis, sessionTimerDialogView);
        sessionTimerDialogView.countDownTimer = sessionCountdownTimer;
        sessionCountdownTimer.start();
    }
}
