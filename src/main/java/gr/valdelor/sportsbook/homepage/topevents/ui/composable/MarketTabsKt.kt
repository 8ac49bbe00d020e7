/*
 * Supplies a text-only tab button and a scrollable row of market tabs. MarketTabRow reads the
 * items and selected index from a ListWithSelection and draws nothing when there are no items or
 * no selection. Otherwise it renders one Tab per item, labelled with the item's toString(), and
 * puts the indicator under the selected one. A tap passes the index and item to onMarketTabClick.
 * The row keeps no selection of its own, so the indicator moves only when the caller supplies an
 * updated markets.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.TextStyles
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.list.ListWithSelection

@Composable
fun TabButton(
    text: String,
    isSelected: () -> Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(
        start = KdsTheme.semantics.spacingSmall,
        top = KdsTheme.semantics.spacingMedium,
        end = KdsTheme.semantics.spacingSmall,
        bottom = KdsTheme.semantics.spacingLarge
    ),
) {
    // isSelected is invoked during composition and picks Caption1 when it returns true, otherwise
    // Caption2.
    val style = if (isSelected()) {
        TextStyles.Caption1
    } else {
        TextStyles.Caption2
    }
    // clickable comes before padding, so the padded area is part of the tap target.
    Text(
        text = text,
        color = KdsTheme.colorScheme.text.neutral.primary,
        style = style,
        maxLines = 1,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(padding)
    )
}

@Composable
fun MarketTabRow(
    markets: ListWithSelection<*>,
    onMarketTabClick: (Int, Any?) -> Unit,
    modifier: Modifier = Modifier,
    spacingMedium: Dp = TopEventsDimens.spacingMedium.dp,
    spacingNone: Dp = TopEventsDimens.spacingNone.dp
) {
    // Reading the index once means the guard, selectedTabIndex and the indicator offset all use
    // the same value.
    val selectedIndex = markets.selectedIndex
    // The null check smart-casts selectedIndex to Int for the calls below.
    if (markets.items.isEmpty() || selectedIndex == null) return
    // divider = {} removes the bottom divider. A minTabWidth of spacingNone lets each tab shrink
    // to its label width.
    PrimaryScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = Color(KdsTheme.colorScheme.background.primary.defaultValue.toULong()),
        contentColor = KdsTheme.colorScheme.text.neutral.primary,
        edgePadding = spacingMedium,
        indicator = {
            TabRowDefaults.PrimaryIndicator(Modifier.tabIndicatorOffset(selectedIndex))
        },
        divider = {},
        minTabWidth = spacingNone,
    ) {
        // Only the tab whose index equals selectedIndex is marked selected. For example, with
        // selectedIndex 2, only the third item is selected.
        markets.items.forEachIndexed { index, item ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onMarketTabClick(index, item) },
                text = {
                    Text(text = item.toString())
                }
            )
        }
    }
}
