/*
 * Wraps the market tab list and the optional player market filters as one recycler item, whose
 * identity and content checks drive list diffing.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

class BetBuilderPlusMarketTabFilters(
    val tabs: List<BetBuilderPlusMarketTabFilter>,
    val filters: PlayerMarketFilters?
) : RecyclerItemDiff {

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        // Any two instances count as the same item, so a diff treats a new instance as an update
        // of the old position.
        if (obj !is BetBuilderPlusMarketTabFilters) return false
        return true
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        // Content equality uses equals, which compares tabs and filters by value.
        return obj == this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetBuilderPlusMarketTabFilters) return false
        if (tabs != other.tabs || filters != other.filters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tabs.hashCode()
        result = 31 * result + (filters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BetBuilderPlusMarketTabFilters(tabs=$tabs, filters=$filters)"
    }

}
