/*
 * Arranges filter chips in a full-width wrapping row with 8dp gaps both ways, and animates the
 * row's size as its contents change. Both row composables hand the list to FilterRowContent.
 * DefaultFilters is a fixed six-item list built with createFilter.
 */
@file:JvmName("FilterRowComposables")

package com.selrinix.casino.ui.composables.filters

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selrinix.casino.model.filters.Filter

val DefaultFilters = listOf(
    createFilter("Jordan", false),
    createFilter("Casey", true),
    createFilter("Riley", false),
    createFilter("Morgan", true),
    createFilter("Taylor", true),
    createFilter("Quinn", false),
)

@Composable
fun FilterRow(
    filters: List<Filter>,
    onClick: (Filter) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Passing false makes this row always show clickable applied chips, never shimmering
        // placeholders.
        FilterRowContent(filters, false, onClick)
    }
}

@Composable
fun FilterRowSelectable(
    filters: List<Filter>,
    selected: Boolean,
    onClick: (Filter) -> Unit,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // When selected is true, each filter becomes a placeholder instead, sized from its label.
        FilterRowContent(filters, selected, onClick)
    }
}
