/*
 * Contract for the betslip bubble view: it exposes its Android View, takes count, flex bet state,
 * message, badge and odds updates, and lets listeners register callbacks for dismissal and
 * visibility changes.
 */
package common.views.betslipbubble;

import android.view.View;

import common.views.common.Listenable;

import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetslipBubbleView2 extends Listenable<BetslipBubbleView2.BetslipBubbleCallbacks, Void> {

    /**
     * Callbacks delivered to listeners registered through Listenable.
     */
    interface BetslipBubbleCallbacks {
        void onDismiss2();

        void onVisibilityChanged(boolean visible);
    }

    @NotNull
    View getBubbleView();

    void setBubbleCount(int count);

    void setFlexBetState(@Nullable FlexBetSelectionState flexBetState);

    void setMessage(@NotNull String message);

    void showBadge(int count, @Nullable Integer color, boolean shouldAnimate);

    void showOdds(@NotNull String odds, int oddsType, @NotNull String oddsHint, int hintColor, boolean shouldAnimate);
}
