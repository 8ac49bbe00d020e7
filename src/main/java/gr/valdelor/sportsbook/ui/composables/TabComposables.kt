/*
 * Builds a scrollable row of pre-event market tabs. Each tab shows an optional icon and a title,
 * and a 3dp brand-coloured bar marks the selected one. Selection lives in the filters themselves:
 * the selected index is the first tab whose filter reports isSelected. Clicking a tab only calls
 * that filter's onClick, so the highlighted tab moves only when the caller supplies new
 * tabFilters. The JvmName annotation sets the class name Java code uses for these functions.
 */
@file:JvmName("TabComposables")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltefen.kds.getColorScheme
import com.raltefen.kds.getRaltefenTokens
import com.raltefen.kds.getSizeSemantics
import com.raltefen.kds.getSpacingSemantics
import com.raltefen.kds.getTextSemantics
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilter
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters

@Composable
fun preEventMarketTabs(
    tabFilters: BetBuilderPlusMarketTabFilters,
    modifier: Modifier = Modifier
) {
    // When no filter is selected, indexOfFirst returns -1 and coerceAtLeast turns it into 0, so
    // the first tab is highlighted. When several are selected, the first one wins; for example,
    // flags [false, true, true] give index 1.
    val selectedIndex = tabFilters.tabs
        .indexOfFirst { it.filter.isSelected }
        .coerceAtLeast(0)

    PrimaryScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.testTag("pre_event_market_tabs"),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = getSpacingSemantics().large,
        indicator = {
            marketTabBackground(
                indicator = this,
                tabIndex = selectedIndex
            )
        },
        divider = {},
        minTabWidth = getSizeSemantics().tabMinWidth,
        tabs = {
            tabFilters.tabs.forEachIndexed { index, marketTab ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { tabFilters.tabs[index].filter.onClick() },
                    text = {
                        betBuilderMarketTab(
                            filter = marketTab,
                            modifier = Modifier
                        )
                    }
                )
            }
        },
    )
}

@Composable
private fun betBuilderMarketTab(filter: BetBuilderPlusMarketTabFilter, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        filter.icon?.let { img ->
            Icon(
                imageVector = ImageVector.vectorResource(img.resource),
                modifier = Modifier.size(getSizeSemantics().icon),
                contentDescription = null,
                tint = if (img.applyTint) {
                    getRaltefenTokens().icon.primary
                }else {
                    Color.Unspecified
                }
            )
        }
        Text(
            text = filter.filter.title,
            color = getColorScheme.getText().neutral.primary,
            textAlign = TextAlign.Center,
            style = if (filter.filter.isSelected) {
                getTextSemantics.body.bold
            } else {
                getTextSemantics.body.regular
            }
        )
    }
}

@Composable
private fun marketTabBackground(indicator: TabIndicatorScope, tabIndex: Int) {
    Box(
        modifier = with(indicator) {
            // With matchContentSize set to false, the bar spans the full tab width instead of only
            // the tab's content. It is drawn 3dp tall with no rounding.
            Modifier.tabIndicatorOffset(selectedTabIndex = tabIndex, matchContentSize = false)
        }
            .height(3.dp)
            .background(
                color = getColorScheme.getBackground().brand.accent.strong,
                shape = RectangleShape
            ),
    )
}
