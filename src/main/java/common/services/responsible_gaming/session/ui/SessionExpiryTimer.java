/*
 * Per-second countdown for the session dialog. It writes the remaining time into the dialog's
 * timer text as mm:ss and, when the time runs out, invokes the supplied callback with true.
 */
package common.services.responsible_gaming.session.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.compose.ui.text.o;

import gr.valdelor.sportsbook.databinding.DialogSessionTimerBinding;

import java.util.Locale;

import unnamed.UtilityHelpers;

public final class SessionExpiryTimer extends CountDownTimer {
    public final SessionTimerDialogView view;
    public final o onFinished;

    public SessionExpiryTimer(long millisInFuture, SessionTimerDialogView sessionTimerDialogView, o onFinished) {
        super(millisInFuture, 1000L);
        this.view = sessionTimerDialogView;
        this.onFinished = onFinished;
    }

    @Override
    public final void onFinish() {
        this.onFinished.invoke(Boolean.TRUE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        DialogSessionTimerBinding binding = this.view.binding;
        // Skips the update when the binding or its timer text view is null.
        if (binding != null) {
            TextView textView = binding.timerText;
            if (textView != null) {
                long j3 = 60;
                // Minutes wrap at 60. For example, 3,725,000 ms gives seconds 3725 % 60 = 5 and
                // minutes 62 % 60 = 2, shown as 02:05.
                long seconds = (millisUntilFinished / 1000) % j3;
                long minutes = (millisUntilFinished / 60000) % j3;
                // Formatting uses the device's default locale, which can change how the digits are
                // written.
                Locale locale = Locale.getDefault();
                Object[] objArr = {Long.valueOf(minutes), Long.valueOf(seconds)};
                textView.setText(UtilityHelpers.formatLocalized(objArr, 2, locale, "%02d:%02d", "format(...)"));
            }
        }
    }
}
