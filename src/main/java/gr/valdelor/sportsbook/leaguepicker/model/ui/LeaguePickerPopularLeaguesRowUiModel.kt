package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

typealias PopularLeaguesRowUiModel = LeaguePickerPopularLeaguesRowUiModel

data class LeaguePickerPopularLeaguesRowUiModel(
    val leagues: List<PopularLeagueUiModel>
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerPopularLeaguesRowUiModel) {
            return false
        }
        return this == obj
    }

    /**
     * The list holds one such row; its leagues scroll inside it.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LeaguePickerPopularLeaguesRowUiModel
    }
}
