/*
 * Renders the advanced-filters group header as a lazy-list item. Each instance is itself a
 * composable lambda over LazyItemScope, so it can be passed straight in as item content, and it
 * draws FilterGroupHeader with item placement animation.
 */
package com.selrinix.casino.ui.composables.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R

internal class AdvancedFiltersHeaderItem(
    val onToggle: (Boolean) -> Unit,
    val enabled: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // The wrapper always reports true, whatever enabled is. remember, keyed on onToggle, keeps
        // one wrapper lambda across recompositions until a different onToggle arrives.
        FilterGroupHeader(
            modifier = Modifier.animateItem(),
            label = stringResource(R.string.casino_filters___advanced_filters_group_title),
            tag = "casinoAdvancedFiltersGroupHeader",
            onToggle = remember(onToggle) { { onToggle(true) } },
            expanded = enabled,
        )
    }
}
