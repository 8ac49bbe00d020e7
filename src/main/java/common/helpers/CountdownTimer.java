/*
 * Android countdown that ticks once a second and reports the remaining time to the
 * RealityCheckManager's listener as a clock string. When time runs out, it tells the listener to
 * refresh its status. The listener is read from the manager again on each tick and at finish, so
 * it can be set or cleared while the timer runs. A null listener skips the work.
 */
package common.helpers;

import android.os.CountDownTimer;

import java.util.Locale;

import unnamed.UtilityHelpers;

public final class CountdownTimer extends CountDownTimer {
    public final RealityCheckManager manager;

    public CountdownTimer(RealityCheckManager manager, long j7) {
        // The total duration is j7 milliseconds, and the tick interval is 1000 ms.
        super(j7, 1000L);
        this.manager = manager;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        RealityCheckManager.RealityCheckListener realityCheckListener = this.manager.listener;
        if (realityCheckListener != null) {
            realityCheckListener.onStatusRefreshed();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j7) {
        RealityCheckManager.RealityCheckListener realityCheckListener = this.manager.listener;
        if (realityCheckListener != null) {
            // Converts milliseconds to whole seconds, rounding down; for example, 125900 ms
            // becomes 125 s.
            long j8 = j7 / 1000;
            String str;
            // Hours are shown only when more than an hour remains.
            if (j8 > 3600L) {
                if (j8 < 0L) {
                    j8 = 0L;
                }
                Locale locale = Locale.US;
                // For example, 3725 s gives 01:02:05. Exactly 3600 s takes the other branch and
                // shows 60:00.
                str = UtilityHelpers.formatLocalized(new Object[]{Long.valueOf(j8 / 3600L), Long.valueOf((j8 % 3600L) / 60L), Long.valueOf(j8 % 60L)}, 3, locale, "%02d:%02d:%02d", "format(...)");
            } else {
                if (j8 < 0L) {
                    j8 = 0L;
                }
                Locale locale = Locale.US;
                // For example, 125 s gives 02:05: 125 / 60 = 2 minutes and 125 % 60 = 5 seconds.
                str = UtilityHelpers.formatLocalized(new Object[]{Long.valueOf(j8 / 60L), Long.valueOf(j8 % 60L)}, 2, locale, "%02d:%02d", "format(...)");
            }
            realityCheckListener.onMessage(str);
        }
    }
}
