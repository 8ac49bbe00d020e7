/*
 * Counts down in one-second ticks, showing the whole seconds left in a text view and reporting
 * them with the limit to every limits listener. On finish it reports zero and calls animateFade on
 * the timer text, handing it a ProgressAnimationTask, which in turn calls animateFade on the
 * progress bar with a LimitsAnimationTask for the label.
 */
package common.views.limits.views;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import common.helpers.AnimationUtils2;
import common.views.limits.interfaces.LimitsCallbacks;

import java.util.Iterator;

public final class LimitsCountdownTimer extends CountDownTimer {
    public final View contentView;
    public final LimitsNotificationView limitsView;
    public final int limit;
    public final ProgressBar progressBar;
    public final TextView label;
    public final TextView timerText;

    @Override
    public final void onFinish() {
        Iterator<LimitsCallbacks> iterator = this.limitsView.listeners.iterator();

        while(iterator.hasNext()) {
            LimitsCallbacks listener = iterator.next();
            listener.onCountdownUpdated(0, this.limit);
        }

        // The task gets the same bar, label, limit and content view, so the label's animateFade at
        // the end of the chain uses this timer's limit.
        ProgressAnimationTask progressTask = new ProgressAnimationTask(this.progressBar, this.label, this.limit, this.contentView);

        AnimationUtils2.animateFade(this.timerText, false, progressTask, null, 350);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates: 4500 ms left shows 4 and 999 ms shows 0.
        long time = millisUntilFinished / 1000L;
        String text = String.valueOf(time);

        this.timerText.setText(text);
        Iterator<LimitsCallbacks> iterator = this.limitsView.listeners.iterator();

        while(iterator.hasNext()) {
            LimitsCallbacks listener = iterator.next();
            listener.onCountdownUpdated((int)time, this.limit);
        }

    }

    public LimitsCountdownTimer(LimitsNotificationView limitsView, TextView timerText, int limit, ProgressBar progressBar, TextView label, View contentView, long millisInFuture) {
        // Ticks every 1000 ms across millisInFuture; as with any CountDownTimer, nothing happens
        // until start() is called.
        super(millisInFuture, 1000L);
        this.limitsView = limitsView;
        this.timerText = timerText;
        this.limit = limit;
        this.progressBar = progressBar;
        this.label = label;
        this.contentView = contentView;
    }
}
