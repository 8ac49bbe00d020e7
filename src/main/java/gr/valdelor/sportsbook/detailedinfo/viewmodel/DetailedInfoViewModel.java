/*
 * Contract for a statistics screen model. It exposes the loading state of the detailed statistics
 * and streams of error and navigation events, all as StateFlows. It also accepts calls to load
 * statistics for an event and tab, to report the selected tab, and to switch tab for a given
 * betradar id.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel;

import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DetailedInfoViewModel {

    @NotNull
    StateFlow<DataState<DetailedInfoStatistics>> getStatisticsState();

    @NotNull
    StateFlow getErrorEvents();

    @NotNull
    StateFlow getNavigationEvents();

    void loadStatistics(@NotNull String eventId,
                        @NotNull String tab,
                        @NotNull String betradarId,
                        boolean isRefresh);

    @Nullable
    String getSelectedTab();

    void selectStatisticsTab(@NotNull String tabType,
                             @NotNull String betradarId);
}
