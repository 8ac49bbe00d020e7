/*
 * Maps a tab type string to a team filter, falling back to All when nothing matches.
 */
package gr.valdelor.sportsbook.models.eventFilters

enum class PlayersTeamTabType(val type: String) {
    All("all"),
    Home("homeTeam"),
    Away("awayTeam");

    companion object {
        fun fromType(type: String) = entries.firstOrNull { it.type == type } ?: All
    }
}
