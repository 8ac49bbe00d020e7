/*
 * Analytics contract for bet-of-day interactions: adding a selection, clicking a bet, and clicking
 * a link-banner card. Each call carries an outcome index. Selection and bet events also carry
 * trace and operation ids, bettable and multi flags, sport name, expected value and event id.
 */
package com.selrinix.sportsbook.betofday.presentation.analytics;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;
import com.selrinix.sportsbook.selection.model.SelectionUiData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BetOfDayAnalytics {
    void trackSelectionAdded(@NotNull SelectionUiData selection, int outcomeIndex, @Nullable String generateTraceId, @Nullable String generateOperationId, boolean isBettable, boolean isMulti, @NotNull String sportName, @Nullable String expectedValue, @NotNull String stageId, @Nullable String eventID);

    void trackBetClick(@NotNull String selectionId, int outcomeIndex, @Nullable String generateTraceId, @Nullable String generateOperationId, @Nullable String marketName, boolean isBettable, boolean isMulti, @NotNull String sportName, @Nullable String expectedValue, @Nullable String eventID);

    void trackCardClick(@NotNull BetOfDayUiModel.LinkBanner event, int outcomeIndex);
}
