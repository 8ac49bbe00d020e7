/*
 * Holds a region group with its regions and a count. Its expansion, selection and checkbox flags
 * are mutable.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data

data class LeaguePickerRegionGroupDataModel(
    val displayName: String?,
    var isExpanded: Boolean,
    var isSelected: Boolean = false,
    var showCheckbox: Boolean = false,
    val numberOfRegionsAndLeagues: Int,
    val regions: ArrayList<LeaguePickerRegionDataModel>
)
