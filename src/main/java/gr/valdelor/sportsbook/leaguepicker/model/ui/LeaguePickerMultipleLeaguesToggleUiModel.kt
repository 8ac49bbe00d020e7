package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

typealias LeagueToggleUiModel = LeaguePickerMultipleLeaguesToggleUiModel

data class LeaguePickerMultipleLeaguesToggleUiModel(
    val isChecked: Boolean,
    val isEnabled: Boolean
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerMultipleLeaguesToggleUiModel) {
            return false
        }
        return this == obj
    }

    /**
     * The list holds one toggle row.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LeaguePickerMultipleLeaguesToggleUiModel
    }
}
