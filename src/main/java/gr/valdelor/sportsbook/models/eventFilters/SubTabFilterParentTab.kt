/*
 * Models one filter tab, deriving home, away and jersey-display flags by comparing its type
 * string.
 */
package gr.valdelor.sportsbook.models.eventFilters

data class SubTabFilterParentTab(
    val name: String,
    val marketTypes: List<String>,
    val type: String,
    val isSelected: Boolean,
    val use3DJerseys: Boolean = false
) {
    /**
     * True for the home or away type strings; every other type string yields false.
     */
    val showJerseyInFilter: Boolean
        get() = type == PlayersTeamTabType.Home.type || type == PlayersTeamTabType.Away.type

    val isAwayTeam: Boolean
        get() = type == PlayersTeamTabType.Away.type

    val isHomeTeam: Boolean
        get() = type == PlayersTeamTabType.Home.type
}
