/*
 * Receives betslip changes: flex-bet selection updates, which may be null, and bet-builder state
 * updates, which are never null.
 */
package common.helpers;

import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetSelectionState;
import gr.valdelor.sportsbook.helpers.BetBuilderState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetslipStateListener {
    void onFlexBetChanged(@Nullable FlexBetSelectionState flexBetSelectionState);

    void onStateChanged(@NotNull BetBuilderState betBuilderState);
}
