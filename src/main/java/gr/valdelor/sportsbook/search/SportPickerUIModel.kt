/*
 * Holds the sport tabs, selected index and result count for the sport picker row. It also tells a
 * list differ whether two such rows match.
 */
package gr.valdelor.sportsbook.search

import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.models.NavItemDto

data class SportPickerUIModel(
    val sportTabs: List<NavItemDto> = emptyList(),
    val currentSportIndex: Int = 0,
    val resultCount: Int = 0,
    val titleUIModel: Nothing? = null
): SearchResultsListener {

    /**
     * Builds the model from parsed tab models by converting each one to a NavItemDto. titleUIModel
     * stays null.
     */
    constructor(currentSportIndex: Int, resultCount: Int, sportTabs: List<SportTabModel>) : this(
        sportTabs.map { it.toNavItemDto() },
        currentSportIndex,
        resultCount
    )

    /**
     * Gives an empty string when the index falls outside the list, for example index 3 with two
     * tabs.
     */
    fun currentNavItemId(): String = sportTabs.getOrNull(currentSportIndex)?.navItemId.orEmpty()

    // Same content when the tab ids and the result count match; the selected index is ignored
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SportPickerUIModel &&
            sportTabs.map { it.navItemId } == obj.sportTabs.map { it.navItemId } &&
            resultCount == obj.resultCount
    }

    /**
     * Any two picker models count as the same item, whatever their tabs.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SportPickerUIModel
    }
}
