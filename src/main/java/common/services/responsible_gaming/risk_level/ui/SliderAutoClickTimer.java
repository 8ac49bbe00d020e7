/*
 * Ticks once per second while storing the remaining time on the slider view, and at the end clicks
 * the view's close button so that the normal close handling runs.
 */
package common.services.responsible_gaming.risk_level.ui;

import android.os.CountDownTimer;
import android.view.View;

import gr.valdelor.sportsbook.databinding.DialogSliderRiskLevelBinding;

public final class SliderAutoClickTimer extends CountDownTimer {
    public final RiskLevelSliderView sliderView;

    public SliderAutoClickTimer(long millisInFuture, RiskLevelSliderView sliderView) {
        super(millisInFuture, 1000L);
        this.sliderView = sliderView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        sliderView.autoCloseMillis = millisUntilFinished;
    }

    @Override
    public final void onFinish() {
        DialogSliderRiskLevelBinding clickableRowBinding = sliderView.binding;
        if (clickableRowBinding != null) {
            View button = clickableRowBinding.closeButton;
            if (button != null) {
                button.performClick();
            }
        }
    }
}
