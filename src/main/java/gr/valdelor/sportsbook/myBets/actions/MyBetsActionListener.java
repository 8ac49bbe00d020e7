/*
 * Declares the user actions a bets list can report: tab changes, paging, per-bet clicks, collapse,
 * cash out, removal and detail opening, copying a bet id, sharing, filter and search edits, back
 * presses and an empty-state action. Each event arrives as a direct call, and every reference
 * argument is declared @NotNull.
 */
package gr.valdelor.sportsbook.myBets.actions;

import gr.valdelor.sportsbook.myBets.models.BetLegItem;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;

import org.jetbrains.annotations.NotNull;

public interface MyBetsActionListener {
    void onTabChanged(int tabIndex);

    void onLoadMoreBets();

    void onBetClicked(@NotNull BetUiModel betUiModel);

    void onBetCollapsed(@NotNull BetUiModel betUiModel);

    void onBetCashedOut(@NotNull BetUiModel betUiModel);

    void onBetRemoved(@NotNull BetUiModel betUiModel);

    void onBetIdCopied(@NotNull String betId);

    void onBetDetailsOpened(@NotNull BetUiModel betUiModel);

    void onBetSectionClicked(@NotNull BetLegItem leg);

    void onShareBet(@NotNull String betslipTrackId, @NotNull String betId);

    void onFilterChanged(@NotNull String filterName, @NotNull String currentValue);

    void onSearchChanged(@NotNull String newValue);

    void onBackPressed();

    void onEmptyStateAction();
}
