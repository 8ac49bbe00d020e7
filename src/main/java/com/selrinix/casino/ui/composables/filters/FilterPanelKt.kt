/*
 * Shows a filter section made of a header and a grid of selectable chips, with three chips in each
 * row. FilterSection works out how many chips to show: when there are more than nine filters and
 * the section is not expanded, only the first nine are shown. FilterChipGrid takes that many
 * filters and splits them into groups of three. FilterChipRow draws one group and pads a short row
 * with weighted spacers, so every chip keeps the same width. The caller holds the expanded state
 * and receives the button clicks.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterList
import com.selrinix.casino.testtags.gson
import com.selrinix.casino.testtags.toQueryParams

@Composable
fun FilterSection(
    filterList: FilterList,
    headerLabel: String,
    showInfoIcon: Boolean,
    isExpanded: Boolean,
    onFilterClicked: (Filter) -> Unit,
    onInfoIconClicked: () -> Unit,
    onExpandCollapseButtonClick: (isExpanded: Boolean) -> Unit,
    modifier: Modifier,
    testTag: String?,
) {
    // When testTag is null, the modifier passed in is used unchanged.
    Column(
        modifier = testTag?.let { modifier.testTag(it) } ?: modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterSectionHeader(
            label = headerLabel,
            onInfoIconClicked = onInfoIconClicked,
            showInfo = showInfoIcon
        )
        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val itemCount = filterList.filters.size
            val isCollapsible = itemCount > 9
            // With 13 filters, a collapsed section shows 9 chips in three full rows. An expanded
            // section shows all 13, in rows of 3, 3, 3, 3 and 1.
            val visibleItemCount = if (isCollapsible && !isExpanded) 9 else itemCount

            FilterChipGrid(
                filterList = filterList,
                maxItems = visibleItemCount,
                onFilterClicked = onFilterClicked,
            )

            if (isCollapsible) {
                // The click passes on the current isExpanded, not the flipped value, so the caller
                // must invert it and feed the new state back in.
                ExpandCollapseButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onExpandCollapseButtonClick(isExpanded) },
                    expanded = isExpanded,
                )
            }
        }
    }
}

@Composable
fun FilterChipRow(
    filterList: FilterList,
    onFilterClicked: (Filter) -> Unit,
    modifier: Modifier = Modifier,
    maxItems: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        val filters = filterList.filters

        // The tag is cached by id and sectionId only, so it is rebuilt only when one of those keys
        // changes.
        filters.forEach { filter ->
            val testTag = remember(filter.id, filter.sectionId) {
                "casinoFilterChip-data:${gson.toJson(filter.toQueryParams())}"
            }

            // Each chip and each padding spacer has weight 1, so they share the row width equally.
            SelectableFilterChip(
                modifier = Modifier.weight(1f),
                label = filter.label,
                testTag = testTag,
                enabled = filter.isEnabled,
                onClick = { onFilterClicked(filter) }
            )
        }

        // Fill remaining slots if row is short
        if (maxItems > 0 && filters.size < maxItems) {
            // A last row holding one chip with maxItems 3 gets 2 spacers, so that chip fills a
            // third of the row. A maxItems of zero or less adds no padding.
            repeat(maxItems - filters.size) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun FilterChipGrid(
    filterList: FilterList,
    maxItems: Int,
    onFilterClicked: (Filter) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Three chips per row
    val filteredFilters = remember(filterList.filters, maxItems) {
        // take returns every filter when maxItems is larger than the list. maxItems must not be
        // negative, because take rejects negative counts.
        filterList.filters
            .take(maxItems)
            .chunked(3)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,

        ) {
        // Each group of three is wrapped in a new FilterList, and maxItems is fixed at 3 so that a
        // short final row is padded out.
        filteredFilters.forEach { rowFilters ->
            FilterChipRow(
                filterList = FilterList(rowFilters),
                onFilterClicked = onFilterClicked,
                maxItems = 3
            )
        }
    }
}

// Sample filters
internal val sampleFilters = listOf(
    createFilter(label = "Alpha"),
    createFilter(label = "Bravo", isSelected = true),
    createFilter(label = "Charlie"),
    createFilter(label = "Delta", isSelected = true),
    createFilter(label = "Echo", isSelected = true),
    createFilter(label = "Foxtrot"),
    createFilter(label = "Golf"),
    createFilter(label = "Hotel"),
    createFilter(label = "India"),
    createFilter(label = "Juliett"),
    createFilter(label = "Kilo"),
    createFilter(label = "Lima"),
    createFilter(label = "Mike"),
)
