/*
 * Counts down in one-second ticks and, when time runs out, clicks the popup's close button so that
 * the button's own click handling closes it. Each tick stores the remaining milliseconds on the
 * view.
 */
package common.services.responsible_gaming.risk_level.ui;

import android.os.CountDownTimer;
import android.view.View;

import gr.valdelor.sportsbook.databinding.DialogPopupRiskLevelBinding;

public final class PopupAutoClickTimer extends CountDownTimer {
    public final RiskLevelPopupView popupView;

    public PopupAutoClickTimer(long millisInFuture, RiskLevelPopupView popupView) {
        super(millisInFuture, 1000L);
        this.popupView = popupView;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        popupView.autoCloseMillis = millisUntilFinished;
    }

    @Override
    public final void onFinish() {
        DialogPopupRiskLevelBinding actionRowBinding = popupView.binding;
        if (actionRowBinding != null) {
            View backButton = actionRowBinding.closeButton;
            if (backButton != null) {
                backButton.performClick();
            }
        }
    }
}
