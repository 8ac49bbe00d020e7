/*
 * One row of player lineup stats, made up of its stat items.
 */
package gr.valdelor.sportsbook.viewModels

data class PlayerLineupStatRow(val items: List<PlayerLineupStatItem>)
