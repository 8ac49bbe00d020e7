/*
 * Callback contract for a league picker: a league tap with its selection state, clearing the
 * selection, refresh, tab switches and position changes.
 */
package common.views.upcomingleague;

import org.jetbrains.annotations.Nullable;

public interface UpcomingLeagueCallback {
    void onLeagueClicked(@Nullable String leagueId, @Nullable String leagueName, @Nullable String regionName, boolean selected);

    void onClearSelection();

    void onRefresh();

    void onTabChanged(int index, boolean animate);

    void onPositionChanged(int position);
}
