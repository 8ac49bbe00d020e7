/*
 * Contract between a speed bet view and its presenter. The view side gets open, close and reset
 * calls, plus display calls for bet details, odds, stake, loader, status and errors. The nested
 * presenter interface reports failed, placed and cancelled bets and odds changes, each with an
 * analytics listener. The view is Listenable with the presenter as its listener type.
 */
package common.views.speedbet;

import common.helpers.AnalyticsEventListener;
import common.views.common.Listenable;

import gr.valdelor.sportsbook.viewModels.BetslipStakeCalculator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SpeedBetContractView extends Listenable<SpeedBetContractView.SpeedBetContractPresenter, Void> {
    void onOpen();

    void onClose();

    void onReset();

    /**
     * selectionName and cashOut may be null. Odds and minOffer arrive here as doubles, whereas
     * showError takes minOffer and cashout as already formatted strings.
     */
    void showBet(@NotNull String eventName,
                 @NotNull String marketName,
                 @Nullable String selectionName,
                 double odds,
                 double minOffer,
                 @Nullable Double cashOut);

    void showSelection(@NotNull BetslipStakeCalculator calculator);

    void showOdds(@NotNull String odds);

    void showStake(@Nullable String stake);

    void showLoader();

    void showStatus(@NotNull String message,
                    boolean incognitoEnabled);

    void showError(@NotNull String errorMessage,
                   @NotNull String minOffer,
                   @NotNull String cashout,
                   boolean incognitoEnabled);

    void setEnabled(boolean enabled);

    void setOpacity(float opacity);

    interface SpeedBetContractPresenter {
        void onBetFailed(@NotNull AnalyticsEventListener listener);

        void onBetPlaced(@NotNull AnalyticsEventListener listener);

        void onOddsChanged(double newOdd,
                           @NotNull AnalyticsEventListener listener);

        void onBetCancelled(@NotNull AnalyticsEventListener listener);
    }
}
