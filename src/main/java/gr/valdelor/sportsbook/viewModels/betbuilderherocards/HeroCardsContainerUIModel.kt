/*
 * Wraps the list of hero cards shown as a single recycler item and records the largest selection
 * count among the cards.
 */
package gr.valdelor.sportsbook.viewModels.betbuilderherocards

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class HeroCardsContainerUIModel(
    val heroCardsList: List<HeroCardUIModel>?
) : RecyclerItemDiff {
    /**
     * Falls back to 1 when the list is null or empty.
     */
    val maxSelections: Int = heroCardsList?.maxOfOrNull { it.selections.size } ?: 1

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is HeroCardsContainerUIModel) {
            obj == this
        } else
            false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is HeroCardsContainerUIModel
    }
}
