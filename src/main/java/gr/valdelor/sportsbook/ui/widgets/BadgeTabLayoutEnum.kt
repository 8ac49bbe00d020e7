package gr.valdelor.sportsbook.ui.widgets

/**
 * The kinds of tab the badge tab layouts show; each tab's view holder keeps its kind. No file
 * declared it: the entries are the ones its callers name, and [tag] is the tag the live tab layout
 * builds that tab with (a sports tab is tagged with its sport id, so it has none here).
 */
enum class BadgeTabLayoutEnum(val tag: String? = null) {
    SPORTS,
    MY_LIVE("MY_LIVE"),
    STREAMS("STREAMS"),
    E_LEAGUES("ELeagues"),
    HIGHLIGHTS("HIGHLIGHTS"),
    FOR_YOU,
    ENTRY_POINT_LEAGUE,
}
