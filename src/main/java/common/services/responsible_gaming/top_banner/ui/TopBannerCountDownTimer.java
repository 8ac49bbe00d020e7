/*
 * Android CountDownTimer that reports the remaining milliseconds to its callback about once per
 * second and sends -1 when the countdown ends.
 */
package common.services.responsible_gaming.top_banner.ui;

import android.os.CountDownTimer;

import androidx.compose.foundation.layout.q0;

public final class TopBannerCountDownTimer extends CountDownTimer {
    public final q0 callback;

    public TopBannerCountDownTimer(long millisInFuture, q0 callback) {
        // The 1000 ms interval fixes the tick rate, so a 5000 ms timer reports values near 5000,
        // 4000, 3000 and so on before onFinish sends -1.
        super(millisInFuture, 1000L);
        this.callback = callback;
    }

    // -1 signals that the countdown has finished.
    @Override
    public void onFinish() {
        this.callback.invoke(-1L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.callback.invoke(Long.valueOf(millisUntilFinished));
    }
}
