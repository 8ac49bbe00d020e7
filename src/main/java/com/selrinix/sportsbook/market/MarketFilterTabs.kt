/*
 * Renders a horizontally scrollable row of market filter tabs, taking the highlighted tab from the
 * items' own isSelected flags rather than from state held here. A tap reports the tab's index to
 * the optional onFilterClick first and then to onItemSelected. The highlight moves only once the
 * caller passes items with updated flags. The private indicator draws its bar from the same
 * selectedIndex that the row and the tab styling use.
 */
package com.selrinix.sportsbook.market

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.tabs.FilterTabItem

@Composable
fun marketFilters(
    marketFilters: List<FilterTabItem>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    onFilterClick: ((Int) -> Unit)? = null,
    onItemSelected: (Int) -> Unit
) {
    // An empty list composes nothing, which also keeps the fallback index 0 from pointing at a tab
    // that does not exist.
    if (marketFilters.isEmpty()) return

    // Falls back to the first tab when no filter is selected.
    val selectedIndex = marketFilters.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0

    // Transparent container and content colours plus an empty divider leave only the tabs and the
    // indicator bar visible, while edgePadding insets the first and last tabs from the scroll
    // edges.
    PrimaryScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        scrollState = scrollState,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = KdsTheme.semanticsLocal.sectionGap,
        indicator = { tabIndicator(selectedIndex) },
        divider = {}
    ) {
        // When several items are flagged, only the first counts as selected. For flags [false,
        // true, true], only index 1 is styled bold and gets the indicator.
        marketFilters.forEachIndexed { index, item ->
            Tab(
                selected = index == selectedIndex,
                onClick = {
                    onFilterClick?.invoke(index)
                    onItemSelected(index)
                },
                text = {
                    // The optional badge comes before the label; only the selected tab's label is bold.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null badgeText composes no badge, so the label starts at the tab's
                        // content edge.
                        item.badgeText?.let { MarketText(it, Modifier.padding(end = KdsTheme.semanticsLocal.spacingSmall)) }
                        // The colour is the same for every tab, so the bold style is the only
                        // per-tab selection cue in the text.
                        Text(
                            text = item.label,
                            color = KdsTheme.colorScheme.text.secondary.value,
                            style = if (index == selectedIndex) KdsTheme.semanticsLocalB.label.bold else KdsTheme.semanticsLocalB.label.regular
                        )
                    }
                }
            )
        }
    }
}

/**
 * Must run inside the TabIndicatorScope given to the row's indicator slot, because
 * tabIndicatorOffset is only available there.
 */
@Composable
private fun TabIndicatorScope.tabIndicator(
    selectedIndex: Int,
) {
    // With matchContentSize set to false, the bar spans the whole tab width rather than just its
    // text, and RectangleShape gives it square corners.
    Box(
        modifier = Modifier
            .tabIndicatorOffset(selectedIndex, matchContentSize = false)
            .height(KdsTheme.sizes.indicatorHeight)
            .background(KdsTheme.colorScheme.components.tabs.indicator.background, RectangleShape)
    )
}
