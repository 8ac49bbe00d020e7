/*
 * Acts as the content lambda for a lazy list: the caller passes an instance wherever a function
 * taking LazyListScope is expected, and invoke emits the filter rows. Without a grouping section
 * it only hands the flat filter list to FilterSectionListItems. With a section it emits, in order,
 * a popular header, the grouped section, an advanced header and the flat list. The two show flags
 * control only the bodies; both headers are always emitted and receive their flag.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.lazy.LazyListScope
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterGroupType
import com.selrinix.casino.model.filters.FilterSection

class FilterLazyContent(
    private val filterGroup: FilterSection?,
    private val filters: List<Filter>,
    private val onFilterCheckedChange: (Filter, Boolean) -> Unit,
    private val onFilterClicked: (Filter) -> Unit,
    private val onExpandCollapseClicked: (Boolean) -> Unit,
    private val showPopular: Boolean,
    private val showAdvanced: Boolean,
    private val onInfoClicked: (Filter) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // A null section skips both headers, so showPopular and showAdvanced have no effect on
        // this path.
        if (filterGroup == null) {
            FilterSectionListItems(
                lazyListScope = lazyListScope,
                filters = filters,
                onFilterCheckedChange = onFilterCheckedChange,
                onFilterClicked = onFilterClicked,
                onExpandCollapseClicked = onExpandCollapseClicked,
            )
            return
        }

        lazyListScope.item(key = FilterGroupType.POPULAR) {
            PopularFiltersGroupItem(
                onInfoClicked = onInfoClicked,
                showPopular = showPopular,
            )
        }
        if (showPopular) {
            // Lazy list keys must be unique within one list, so this key must not equal the
            // POPULAR or ADVANCED header keys.
            lazyListScope.item(key = filterGroup.key()) {
                FilterListItemContent(
                    filterList = filterGroup,
                    onFilterCheckedChange = onFilterCheckedChange,
                )
            }
        }
        lazyListScope.item(key = FilterGroupType.ADVANCED) {
            AdvancedFiltersHeaderItem(
                onInfoClicked = onInfoClicked,
                showAdvanced = showAdvanced,
            )
        }
        if (showAdvanced) {
            FilterSectionListItems(
                lazyListScope = lazyListScope,
                filters = filters,
                onFilterCheckedChange = onFilterCheckedChange,
                onFilterClicked = onFilterClicked,
                onExpandCollapseClicked = onExpandCollapseClicked,
            )
        }
    }
}
