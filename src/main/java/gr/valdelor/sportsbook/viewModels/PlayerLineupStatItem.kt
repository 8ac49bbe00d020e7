/*
 * Groups a list of player lineup stats under one label.
 */
package gr.valdelor.sportsbook.viewModels

data class PlayerLineupStatItem(
    val label: String,
    val stats: List<PlayerLineupStat>
)
