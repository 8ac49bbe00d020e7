/*
 * Holds the group name that StandingsGroupName shows; a blank name hides it.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

data class StandingsGroupNameUiModel(
    val groupName: String
)
