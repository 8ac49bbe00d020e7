/*
 * Draws a padded tab row bound to a PagerState. The pager's current page picks the highlighted tab
 * and the indicator position, and tapping a tab animates the pager to that tab's index.
 * TabIndicator draws a rounded bar under the tab whose index equals the current page.
 */
package social.ui.components.common.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.launch

/**
 * Tab i is paired with pager page i, both for its selected flag and as the scroll target when it
 * is tapped.
 */
@Composable
fun RaltefenTabRow(
    pagerState: PagerState,
    tabInfoItems: List<TabInfo>,
    modifier: Modifier = Modifier,
) {
    // The scope is tied to this composable, so a scroll started by a tap is cancelled if the row
    // leaves composition. It is needed because animateScrollToPage suspends and click callbacks do
    // not.
    val scope = rememberCoroutineScope()

    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier =
            modifier.padding(
                start = KdsTheme.semanticsLocal.horizontalPadding,
                end = KdsTheme.semanticsLocal.horizontalPadding,
            ),
        containerColor = KdsTheme.colorScheme.surface.container.main.primary,
        contentColor = KdsTheme.colorScheme.text.highlight.secondary,
        indicator = { tabPositions ->
            TabIndicator(tabPositions, pagerState.currentPage)
        },
        divider = {},
        tabs = {
            tabInfoItems.forEachIndexed { index, tabInfo ->
                TabItem(
                    tabInfo = tabInfo,
                    selected = pagerState.currentPage == index,
                    onTabSelected = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                )
            }
        },
    )
}

/**
 * selectedTabIndex must be a valid index into tabPositions, because the offset is read straight
 * from that list.
 */
@Composable
fun TabIndicator(
    tabPositions: List<TabPosition>,
    selectedTabIndex: Int,
) {
    Box(
        modifier =
            Modifier
                .tabIndicatorOffset(tabPositions[selectedTabIndex])
                .height(KdsTheme.sizes.indicatorHeight)
                .background(
                    color = KdsTheme.colorScheme.stroke.focus.strong,
                    shape = RoundedCornerShape(KdsTheme.radius.indicator),
                ),
    )
}
