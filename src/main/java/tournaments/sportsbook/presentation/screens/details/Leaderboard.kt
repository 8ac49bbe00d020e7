/*
 * Holds fixed string identifiers for each kind of leaderboard row in Tournament Details, so a list
 * can tell the header, footer, entries, prize section and empty state apart.
 */
package tournaments.sportsbook.presentation.screens.details

object TournamentsDetailsKeys {
    /**
     * Item keys for the leaderboard content of Tournament Details.
     */
    enum class Leaderboard(val id: String) {
        LEADERBOARD_HEADER("leaderboard_header"),
        LEADERBOARD_TABLE_FOOTER("leaderboard_table_footer"),
        LEADERBOARD_ITEM("leaderboard_item"),
        TOP_PRIZES_SECTION("top_prizes_section"),
        EMPTY_LEADERBOARD_CONTENT("empty_leaderboard_content")
    }
}
