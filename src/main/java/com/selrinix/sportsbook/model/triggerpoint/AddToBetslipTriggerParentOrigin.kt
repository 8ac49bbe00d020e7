/*
 * Identifies the screen that hosts an add-to-betslip action by an integer key. Master and Copilot
 * also exist in AddToBetslipTriggerOrigin under other keys (4 and 21 there, 2 and 14 here), so
 * keys from the two enums must not be mixed.
 */
package com.selrinix.sportsbook.model.triggerpoint

/**
 * Keys are meant to identify the parent screen; 11 is unused.
 */
enum class AddToBetslipTriggerParentOrigin(
    val key: Int,
) {

    None(0),
    HomePage(1),
    Master(2),
    LiveEventDetailsPage(3),
    LiveEventOverviewPage(4),
    PreEventDetailsPage(5),
    LeaguePageHot(6),
    LeaguePageMatches(7),
    LeaguePageOutrights(8),
    LeaguePageStandings(9),
    LeaguePageTopPlayers(10),
    ForYouPage(12),
    FavoritesPage(13),
    Copilot(14),
    Search(15),
    UpcomingCouponsPage(16),
    VirtualsSportsPage(17),
    HighlightsPage(18),
    ArenaPage(19),
    ;
}
