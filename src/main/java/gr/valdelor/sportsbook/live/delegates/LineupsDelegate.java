/*
 * Declares the actions a lineups view can hand off for one live event, each keyed by a
 * LineupsEventInfo and, where a team or player is involved, by its team and player ids. It also
 * exposes two Kotlin StateFlow streams for observing results. Callers push actions through the
 * void methods and read outcomes from the flows rather than from return values.
 */
package gr.valdelor.sportsbook.live.delegates;

import com.selrinix.sportsbook.selection.model.SelectionUiData;

import gr.valdelor.sportsbook.live.LiveEventMarker;
import gr.valdelor.sportsbook.live.event.LiveEventState;
import gr.valdelor.sportsbook.models.LineupsEventInfo;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel;
import gr.valdelor.sportsbook.models.field.FieldMenuState;
import gr.valdelor.sportsbook.models.field.FieldMenuSubState;
import gr.valdelor.sportsbook.models.field.TeamType;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LineupsDelegate {
    void openEvent(@NotNull LineupsEventInfo eventInfo);
    void selectTeamType(@NotNull TeamType teamType);
    void openPlayerStats(@NotNull final LineupsEventInfo eventInfo, @NotNull String teamId, @NotNull String playerId);
    void openStatsDetails(@NotNull final LineupsEventInfo eventInfo, @NotNull String teamId, @NotNull String playerId);
    /**
     * A null fieldMenuState is allowed, so implementations must handle opening the menu with no
     * prior menu state.
     */
    void openFieldMenu(@Nullable FieldMenuState fieldMenuState, @NotNull final LineupsEventInfo eventInfo, @NotNull String teamId, @NotNull String playerId);
    void addSelection(@NotNull final SelectionUiData selectionUiData, @Nullable final String selectionName, @Nullable final String marketName, @NotNull final LineupsEventInfo eventInfo, @NotNull String teamName, @NotNull String statCodename);
    void openTeamStats(@NotNull final LineupsEventInfo eventInfo, @NotNull final String teamId, @NotNull final String teamName);
    /**
     * Both the menu state and the sub-menu state may be null here.
     */
    void openFieldSubMenu(@Nullable FieldMenuState fieldMenuState, @Nullable FieldMenuSubState subMenuState, @NotNull LineupsEventInfo eventInfo, @NotNull String teamId, @NotNull String playerId);
    void refreshEvent(@NotNull LineupsEventInfo eventInfo);
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    @NotNull
    StateFlow<LiveEventState> getEventUpdates();
    @NotNull
    StateFlow<LiveEventMarker> getDelegateUpdates();
    void applySubTabFilter(@NotNull SubTabFilterSectionModel filterSection, @NotNull LineupsEventInfo eventInfo, @NotNull String tabTitle);
}
