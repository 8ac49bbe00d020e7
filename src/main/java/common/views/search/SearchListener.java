/*
 * Callbacks the search UI uses in two ways. It reports user actions: opening, query changes,
 * event, suggestion and link clicks, clearing and keyboard hiding. It also asks for content to be
 * shown: titles, teams, competitions, markets, leagues, result lists, error codes or an empty
 * state.
 */
package common.views.search;

import gr.valdelor.sportsbook.viewModels.SearchResultWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Events emitted by the search UI.
 */
public interface SearchListener {
    void onSearchOpened();
    void showTitle(@Nullable String title);
    void showTeam(@Nullable String title, @Nullable String leagueId, @Nullable String imageUrl);
    void showCompetition(@Nullable String title, @Nullable String imageUrl, @Nullable String value);
    /**
     * Only the market wrapper is non-null here; the title and value may be null.
     */
    void showMarket(@NotNull SearchResultWrapper marketResultWrapper, @Nullable String title, @Nullable String value);
    void showLeague(@Nullable String title, @Nullable String imageUrl, boolean isOutright);
    void showResults(@Nullable String query, @Nullable String url, @Nullable String title, boolean isLive, boolean isOutright);
    void showErrorCode(int errorCode);
    void showEmptyState();
    void onQueryChanged(@NotNull String query);
    void onEventClicked(@NotNull String eventId);
    void onNavigate(@NotNull String url);
    void onSuggestionClicked(@NotNull String text);
    void hideKeyboard();
    void onSearchCleared();
}
