/*
 * Lists page kinds, each carrying a display name in fragmentName.
 */
package gr.valdelor.sportsbook.enums

enum class AnalyticsPageType(val fragmentName: String) {
    LIVEOVERVIEW("Live Overview"),
    /**
     * SPORTS_HOME_V2 and SPORTS_HOME share the name "Sports Home", so fragmentName cannot tell
     * them apart, and a lookup by name would find two entries.
     */
    SPORTS_HOME_V2("Sports Home"),
    LEAGUE_V2("League Screen"),
    VIRTUALS("Virtuals"),
    VIRTUAL_LOBBY("Virtual Lobby"),
    VIRTUAL_SPORTS("Virtual Sports"),
    VIRTUAL_GAMES("Virtual Games"),
    COUPON("Coupon"),
    /**
     * Unlike the other entries, this name repeats the upper-case constant text rather than a
     * spaced title.
     */
    UPCOMING_COUPON("UPCOMING_COUPON"),
    HOT_CONTENT("Hot Content"),
    LIVE_EVENT("Live Event"),
    LIVE_EVENT_SCREEN("Live Event Screen"),
    PRE_EVENT("Pre Event"),
    PRE_EVENT_SCREEN("Pre Event Screen"),
    UPCOMING_EVENTS("Upcoming Events"),
    BET_OF_DAY("Bet Of Day"),
    COMPETITION_WINNER("Competition Winner"),
    LEAGUE("League"),
    MULTIBET("Multibet"),
    SPECIAL("Special"),
    SPORTS("Sports"),
    STORY("Story"),
    HOME("Home"),
    TEAM_PAGE("Team Page"),
    PLAYER_PAGE("Player Page"),
    BETSLIP("Betslip Screen"),
    SPORTS_HIGHLIGHTS("Sports Highlights"),
    SPORTS_UPCOMING("Sports Upcoming"),
    TOP_EVENTS("Top Events"),
    SPORTS_HOME("Sports Home"),
    CASINO("Casino"),
    FOR_YOU("Sports For You"),
    FOR_YOU_FAVOURITES("Sports Favourites"),
    SETTINGS("Settings"),
    APPEARANCE_SETTINGS("Appearance Settings"),
    MASTER("Master"),
    COPILOT("CoPilot"),
    MY_BETS("My Bets"),
    MISSIONS("Sportsbook Mission"),
    CHAT("Chat")
}
