/*
 * Drives the visible countdown on the risk-level popup. Each one-second tick records the remaining
 * time, shows the whole seconds left in closeTimer, and reveals the close button once one second
 * or less remains.
 */
package common.services.responsible_gaming.risk_level.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import gr.valdelor.sportsbook.databinding.DialogPopupRiskLevelBinding;

public final class PopupCountdownTimer extends CountDownTimer {
    public final RiskLevelPopupView popupView;

    public PopupCountdownTimer(long millisInFuture, RiskLevelPopupView popupView) {
        super(millisInFuture, 1000L);
        this.popupView = popupView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        RiskLevelPopupView riskLevelPopupView = popupView;
        riskLevelPopupView.openDurationMillis = millisUntilFinished;
        // Integer division truncates, so 4999 ms shows 4 and 999 ms shows 0.
        long seconds = millisUntilFinished / 1000L;
        DialogPopupRiskLevelBinding actionRowBinding = riskLevelPopupView.binding;
        if (actionRowBinding != null) {
            TextView titleText = actionRowBinding.closeTimer;
            if (titleText != null) {
                titleText.setText(String.valueOf(seconds));
            }
        }
        // The button can appear on the last tick before onFinish, which shows it again in case no
        // tick fell inside that final second.
        if (millisUntilFinished <= 1000L) {
            riskLevelPopupView.showCloseButton();
        }
    }

    @Override
    public final void onFinish() {
        int defaultIndex = RiskLevelPopupView.DEFAULT_INDEX;
        popupView.showCloseButton();
    }
}
