/*
 * Renders the header row for the popular filters group as a lazy-list item. Tapping the header
 * reports FilterGroupType.POPULAR to onSelect, and enabled is passed through as the header's
 * expanded state.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selrinix.casino.model.filters.FilterGroupType
import com.betano.sportsbook.R

internal class PopularFiltersGroupItem(
    val onSelect: (Any?) -> Unit,
    val enabled: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(its: LazyItemScope) = its.run {
        // animateItem is available here only because the body runs with the LazyItemScope as
        // receiver.
        val itemModifier = Modifier.animateItem()
        val title = stringResource(R.string.casino_filters___popular_filters_group_title)
        // Remembering the lambda against onSelect keeps the header's onToggle stable across
        // recompositions.
        val onClick = remember(onSelect) { { onSelect(FilterGroupType.POPULAR) } }

        FilterGroupHeader(
            label = title,
            expanded = enabled,
            onToggle = onClick,
            modifier = itemModifier,
            tag = "casinoPopularFiltersGroupHeader",
        )
    }
}
