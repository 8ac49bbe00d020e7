package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

typealias FavoriteLeaguesRowUiModel = LeaguePickerFavoriteLeaguesRowUiModel

data class LeaguePickerFavoriteLeaguesRowUiModel(
    val leagues: List<FavoriteLeagueUiModel>
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerFavoriteLeaguesRowUiModel) {
            return false
        }
        return this == obj
    }

    /**
     * The list holds one such row; its leagues scroll inside it.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LeaguePickerFavoriteLeaguesRowUiModel
    }
}
