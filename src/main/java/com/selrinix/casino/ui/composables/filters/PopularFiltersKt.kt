/*
 * Shows every filter in the list as a chip grid. maxItems is set to the full item count, so no
 * chip is held back, and the test tag is added to the caller's modifier.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.casino.model.filters.FilterList

@Composable
fun PopularFilters(
    filterList: FilterList,
    onFilterClicked: (CasinoFilter) -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "casinoPopularFiltersSection",
) {
    FilterChipGrid(
        filterList = filterList,
        maxItems = filterList.items.size,
        onFilterClicked = onFilterClicked,
        modifier = modifier.testTag(testTag),
    )
}
