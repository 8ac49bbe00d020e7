/*
 * Holds the sort options and the current choice, and derives a bottom-drawer dropdown from them.
 * fromDtos builds the first state from network DTOs, and selectFilter returns a new instance for a
 * chosen id rather than mutating this one.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.sportsbook.network.model.SortByDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class SortByFilter (
    val listSortBy: List<SortByFilterItemUIModel>? = emptyList(),
    val selectedSorting: SortByFilterItemUIModel? = null
): RecyclerItemDiff {
    /**
     * As a body property it is left out of equals, hashCode and copy; it is null when listSortBy
     * is null, and for duplicate ids the last name wins.
     */
    val dropdown: UpcomingFilterBottomDrawerUIModel? = listSortBy?.associate { it.id to it.name }?.let { optionsMap ->
        UpcomingFilterBottomDrawerUIModel(
            title = R.string.upcoming_filters_bottom_drawer_matches_sorted_by,
            optionSelectedId = selectedSorting?.id,
            optionSelectedName = selectedSorting?.name,
            category = "Sorting",
            options = optionsMap,
        )
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SortByFilter && obj == this
    }

    /**
     * Any SortByFilter is the same recycler item, so only content is diffed.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is SortByFilter

    companion object Factory {
        fun fromDtos(dtos: List<SortByDto>?): SortByFilter {
            val options = dtos?.map {
                SortByFilterItemUIModel(
                    name = it.name,
                    selected = it.selected,
                    id = it.id,
                )
            }
            // The first option flagged selected wins; when none is flagged, selectedSorting is
            // null.
            val selectedValue = options?.firstOrNull { it.selected }

            return SortByFilter(
                listSortBy = options,
                selectedSorting = selectedValue,
            )
        }
    }

    /**
     * An unknown id or a null list returns this unchanged; otherwise every option with that id is
     * flagged selected, e.g. with a selected and b not, filter "b" gives a false and b true.
     */
    fun selectFilter(filter: String): SortByFilter {
        return listSortBy?.let { optionList ->
            val newOptionList = optionList.toMutableList()
            val newSelectedValue = newOptionList.firstOrNull {
                it.id == filter
            }

            if (newSelectedValue == null) {
                return@let this
            }

            val newOptions = newOptionList.map {
                val shouldBeSelected = it.id == filter

                SortByFilterItemUIModel(it.name, shouldBeSelected, it.id)
            }

            return SortByFilter(
                listSortBy = newOptions,
                selectedSorting = newSelectedValue,
            )
        } ?: this
    }
}
