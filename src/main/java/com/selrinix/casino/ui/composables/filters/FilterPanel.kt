/*
 * Lays out filters as a grid of checkbox rows under a header, with a button that expands or
 * collapses the grid when there are more filters than the collapsed limit. FilterPanelContent
 * works out how many filters are visible and splits them into rows, and FilterRow draws one row.
 * The expanded state is not stored here: the caller owns it and must flip it when the button
 * callback fires.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterList
import com.selrinix.casino.testtags.CasinoTestTags
import com.selrinix.modifier.selectIntIfTablet

/**
 * Holds ten entries, which is above both collapsed limits (6 and 9), so a panel given this list
 * shows the expand button on both phones and tablets.
 */
val defaultFilters = listOf(
    createFilter("Alder", false),
    createFilter("Birch", true),
    createFilter("Cedar", false),
    createFilter("Dalton", true),
    createFilter("Ember", true),
    createFilter("Fennel", false),
    createFilter("Garnet", false),
    createFilter("Hazel", true),
    createFilter("Indigo", false),
    createFilter("Juniper", false),
)

@Composable
fun FilterPanelContent(
    filterList: FilterList,
    headerLabel: String,
    expanded: Boolean,
    onFilterClicked: (Filter) -> Unit,
    onExpandCollapseButtonClick: (Boolean) -> Unit,
    showInfoIcon: Boolean,
    onInfoIconClicked: () -> Unit,
    modifier: Modifier,
    testTag: String?,
) {
    Column(modifier = modifier.testTag(testTag.orEmpty())) {
        FilterHeader(
            headerLabel = headerLabel,
            showInfoIcon = showInfoIcon,
            onInfoIconClicked = onInfoIconClicked,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The same column count drives both the chunking and the spacer padding in FilterRow,
            // which keeps every row aligned.
            val maxItemsPerRow = selectIntIfTablet(
                phoneValue = 2,
                tabletValue = 3,
            )
            // Number of filters shown while the panel is collapsed
            val maxCollapsedItems = selectIntIfTablet(
                phoneValue = 6,
                tabletValue = 9,
            )

            val items = filterList.filters
            val hasMoreFilters = items.size > maxCollapsedItems
            // Example on a phone with ten filters: hasMoreFilters is true, so the collapsed panel
            // shows 6 filters in three rows and the expanded panel shows all 10 in five rows. With
            // six or fewer filters, expanded changes nothing.
            val displayedCount = if (hasMoreFilters && !expanded) {
                maxCollapsedItems
            } else {
                items.size
            }
            // Rows are recomputed when the items, the visible count or maxItemsPerRow change.
            val rows = remember(items, displayedCount, maxItemsPerRow) {
                // The last chunk holds the remainder. For example, ten filters on an expanded
                // tablet give rows of 3, 3, 3 and 1.
                items.take(displayedCount).chunked(maxItemsPerRow)
            }

            rows.forEach { rowItems ->
                FilterRow(
                    filterList = FilterList(rowItems),
                    onFilterClicked = onFilterClicked,
                    maxItemsPerRow = maxItemsPerRow,
                )
            }

            if (hasMoreFilters) {
                // The callback receives the current expanded value, not the new one, so the caller
                // decides how to toggle it.
                ExpandCollapseButton(
                    expanded = expanded,
                    onClick = { onExpandCollapseButtonClick(expanded) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
fun FilterRow(
    filterList: FilterList,
    onFilterClicked: (Filter) -> Unit,
    modifier: Modifier = Modifier,
    maxItemsPerRow: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.padding(vertical = 8.dp),
    ) {
        filterList.filters.forEach { value ->
            val checkBoxTestTag = remember(value.id, value.category) {
                "casinoCheckBoxWithLabelRoot-data:" +
                    CasinoTestTags.gson.toJson(CasinoTestTags.filterData(value))
            }

            CasinoCheckBoxWithLabel(
                modifier = Modifier.weight(1f),
                label = value.title,
                testTag = checkBoxTestTag,
                onClick = { onFilterClicked(value) },
                isChecked = value.isChecked,
            )
        }
        // Fill the remaining slots so that incomplete rows keep the same column widths
        if (maxItemsPerRow > 0 && filterList.filters.size < maxItemsPerRow) {
            // Example: a tablet row holding one filter adds two weighted spacers, so the checkbox
            // stays one third wide instead of filling the row.
            for (i in 0 until maxItemsPerRow - filterList.filters.size) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
