/*
 * Holds the title row of the league picker list, with callbacks for navigating from the title and
 * for selecting it. Any two title rows count as the same item.
 */
package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class LeaguePickerTitleUiModel(
    val title: Int,
    val isSelected: Boolean,
    val showCheckbox: Boolean,
    val onTitleNavigateCallback: () -> Unit,
    val onTitleSelectCallback: (LeaguePickerTitleUiModel) -> Unit,
    val hasItems: Boolean
) : RecyclerItemDiff {

    /**
     * Computed once when the object is built; data-class equals ignores it, but it follows from
     * showCheckbox and hasItems, which equals does compare.
     */
    val isExpandable: Boolean = !showCheckbox && hasItems

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerTitleUiModel) {
            return false
        }
        // The comparison includes both callback lambdas, so rows built with new lambda instances
        // differ in content even when every other field matches.
        return this == obj
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        // Any title model matches any other, so a changed title is rebound in place instead of
        // being removed and inserted.
        return obj is LeaguePickerTitleUiModel
    }
}
