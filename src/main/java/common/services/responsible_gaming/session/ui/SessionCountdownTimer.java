/*
 * CountDownTimer ticking once per second with two modes, set by whichever constructor is used.
 * Kind 0 drives the button-inactivity countdown on a SessionTimerDialogView. Kind 1 publishes the
 * remaining time to a SessionTimersViewModel's timeout LiveData. In kind 0 each tick stores the
 * remaining millis on the view and shows whole seconds; in kind 1 ticks post the millis and finish
 * posts -1.
 */
package common.services.responsible_gaming.session.ui;

import android.os.CountDownTimer;

import common.helpers.extensions.ExtensionsKt;
import common.views.sessiontimers.data.SessionTimersViewModel;

import gr.valdelor.sportsbook.databinding.DialogSessionTimerBinding;

public final class SessionCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object owner;

    public SessionCountdownTimer(long millisInFuture, SessionTimerDialogView sessionTimerDialogView) {
        super(millisInFuture, 1000L);
        this.kind = 0;
        this.owner = sessionTimerDialogView;
    }

    private final void clearState() {
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((SessionTimersViewModel) this.owner).getSessionTimeoutLiveData().setValue(-1L);
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                SessionTimerDialogView sessionTimerDialogView = (SessionTimerDialogView) this.owner;
                sessionTimerDialogView.buttonsInactivityRemainingMillis = millisUntilFinished;
                // Integer division truncates, so 2500 ms shows 2 and 999 ms shows 0.
                long seconds = millisUntilFinished / 1000;
                DialogSessionTimerBinding binding = sessionTimerDialogView.binding;
                // binding can be null, and then the text update is skipped.
                if (binding != null) {
                    binding.buttonsInactivityTimer.setText(String.valueOf(seconds));
                }
                // Only a tick with one second or less left hides the countdown and brings both
                // buttons to full alpha; onFinish does nothing for kind 0.
                if (millisUntilFinished <= 1000) {
                    DialogSessionTimerBinding binding2 = sessionTimerDialogView.binding;
                    if (binding2 != null) {
                        ExtensionsKt.makeGone(binding2.buttonsInactivityTimer);
                    }
                    DialogSessionTimerBinding binding3 = sessionTimerDialogView.binding;
                    SessionTimerDialogView.Companion.animateButtonAlpha(binding3 != null ? binding3.stayLoggedInButton : null, true, 1.0f);
                    DialogSessionTimerBinding binding4 = sessionTimerDialogView.binding;
                    SessionTimerDialogView.Companion.animateButtonAlpha(binding4 != null ? binding4.logoutButton : null, true, 1.0f);
                    break;
                } else {
                    return;
                }
            default:
                ((SessionTimersViewModel) this.owner).getSessionTimeoutLiveData().setValue(millisUntilFinished);
                return;
        }
    }

    /**
     * Kind 1 constructor; its argument order is reversed from the kind-0 constructor.
     */
    public SessionCountdownTimer(SessionTimersViewModel sessionTimersViewModel, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.kind = 1;
        this.owner = sessionTimersViewModel;
    }
}
