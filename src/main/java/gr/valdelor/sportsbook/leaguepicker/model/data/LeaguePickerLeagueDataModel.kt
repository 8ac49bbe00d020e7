/*
 * Holds one league inside a region, with mutable flags that start unselected and with the checkbox
 * hidden.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data

data class LeaguePickerLeagueDataModel(
    val leagueId: String?,
    val displayName: String?,
    var isSelected: Boolean = false,
    var showCheckbox: Boolean = false,
    val regionGroupName: String?,
    val regionName: String?
)
