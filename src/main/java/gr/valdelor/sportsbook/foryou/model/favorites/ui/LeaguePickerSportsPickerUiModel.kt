package gr.valdelor.sportsbook.foryou.model.favorites.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

/**
 * Allows the user to pick from a list of sports.
 *
 * @param onChangeSport receives this model and the selected sport position.
 */
data class LeaguePickerSportsPickerUiModel(
    val sports: ArrayList<SportsPickerUiModel.Sport>,
    val onChangeSport: ((
        model: LeaguePickerSportsPickerUiModel,
        selectedSportPosition: Int,
    ) -> Unit)?,
) : RecyclerItemDiff {
    /**
     * Both checks use full data class equality, lambda included, so any change in sports counts as
     * a different item rather than updated content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is LeaguePickerSportsPickerUiModel && obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is LeaguePickerSportsPickerUiModel && obj == this
    }
}
