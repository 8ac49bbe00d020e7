/*
 * Runs the slider dialog's visible countdown. Each one-second tick stores the remaining
 * milliseconds, writes whole seconds into closeTimer, and reveals the close button once at most
 * one second remains.
 */
package common.services.responsible_gaming.risk_level.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import gr.valdelor.sportsbook.databinding.DialogSliderRiskLevelBinding;

public final class SliderCountdownTimer extends CountDownTimer {
    public final RiskLevelSliderView sliderView;

    public SliderCountdownTimer(long millisInFuture, RiskLevelSliderView sliderView) {
        super(millisInFuture, 1000L);
        this.sliderView = sliderView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RiskLevelSliderView riskLevelSliderView = sliderView;
        riskLevelSliderView.openDurationMillis = millisUntilFinished;
        // Truncating division: 2500 ms displays 2, and 800 ms displays 0.
        long seconds = millisUntilFinished / 1000L;
        DialogSliderRiskLevelBinding clickableRowBinding = riskLevelSliderView.binding;
        if (clickableRowBinding != null) {
            TextView label = clickableRowBinding.closeTimer;
            if (label != null) {
                label.setText(String.valueOf(seconds));
            }
        }
        // The close button can be shown here and again by onFinish, so it appears even if no tick
        // lands in the final second.
        if (millisUntilFinished <= 1000L) {
            riskLevelSliderView.showCloseButton();
        }
    }

    @Override
    public final void onFinish() {
        int defaultIndex = RiskLevelSliderView.DEFAULT_INDEX;
        sliderView.showCloseButton();
    }
}
