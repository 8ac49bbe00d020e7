/*
 * Holds the fixed strings for casino tournament analytics: Action labels for user interactions,
 * Category and Name values for four screen areas, and Keys for tournament property names. Each
 * constant carries its text in value, and that text is not the same as the constant's own name.
 */
package common.helpers.analytics.casinoTournaments

class CasinoTournamentsAnalyticsEnums {

    /**
     * User interactions; TOURNAMENT_CLICK here gives "Tournament Click" with a space, unlike the
     * Keys entry of the same name.
     */
    enum class Action(val value: String){
        HOW_TO_PLAY("How To Play"),
        TERMS_CONDITIONS("Terms & Conditions"),
        PAST_TOURNAMENTS("My Past Tournaments"),
        TOURNAMENT_CLICK("Tournament Click"),
        DOWN_ARROW("Down Arrow"),
        UP_ARROW("Up Arrow"),
        PAST_TOURNAMENTS_PAGE("My Past Tournaments Page"),
        EXPLORE_ALL("Explore All"),
        JOIN("Join"),
        MINIMIZE("Minimize"),
        MAXIMIZE("Maximize"),
        MORE("More"),
        MULTIPLE_GAMES("Multiple Games"),
        OPEN("Open"),
        VIEW_ALL("View All"),
        CLOSE("Close Nested Page"),
        BACK("Back Button"),
        LEADERBOARD("Leaderboard"),
        ENTRY_POINT_CLICK("Entry Point Click"),
        PARTICIPATE("Participate"),
    }

    /**
     * Category and Name list the same four areas in the same order (homepage, event page, widget,
     * lobby). Category holds display text and Name holds the lower snake case form.
     */
    enum class Category(val value: String)
    {
        HOMEPAGE_CATEGORY("Casino Tournament Homepage"),
        EVENT_PAGE_CATEGORY("Casino Tournament Event Page"),
        WIDGET_CATEGORY("Casino Tournament Widget"),
        LOBBY_SECTION_CATEGORY("Casino Tournament Lobby"),
    }

    /**
     * Several values differ from their constant names: TOURNAMENT_PLAYERS_NUMBER yields
     * "TournamentPlayer", TOURNAMENT_PLAYER_RANK yields "TournamentRank" and
     * TOURNAMENT_GAMES_NUMBER yields "TournamentMultipleGames".
     */
    enum class Keys(val value: String){
        TOURNAMENT_STATUS("TournamentStatus"),
        TOURNAMENT_TYPE("TournamentType"),
        TOURNAMENT_CLICK("TournamentClick"),
        TOURNAMENT_DURATION("TournamentDuration"),
        TOURNAMENT_TIME("TournamentTime"),
        TOURNAMENT_MIN_BET("TournamentMinBet"),
        TOURNAMENT_PLAYERS_NUMBER("TournamentPlayer"),
        TOURNAMENT_PLAYER_RANK("TournamentRank"),
        TOURNAMENT_PRIZE("TournamentPrize"),
        TOURNAMENT_GAME("TournamentGame"),
        TOURNAMENT_GAMES_NUMBER("TournamentMultipleGames")

    }

    enum class Name(val value: String)
    {
        HOMEPAGE_NAME("casino_tournament_homepage"),
        EVENT_PAGE_NAME("casino_tournament_event_page"),
        WIDGET_NAME("casino_tournament_widget"),
        LOBBY_SECTION_NAME("casino_tournament_lobby")
    }
}
