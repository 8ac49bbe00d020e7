/*
 * Shows a horizontally scrollable tab row above a pager, both driven by one PagerState whose page
 * count is read from tabInfoItems. The pager opens at selectedTabIndex and animates to it whenever
 * that argument changes. Every change of current page, whether by swipe or by tab, clears keyboard
 * focus and reaches onTabSelected.
 */
package social.ui.components.common.tabs

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme

@Composable
fun TabsLayout(
    tabInfoItems: List<TabInfo>,
    content: @Composable (Int)-> Unit,
    modifier: Modifier = Modifier,
    tabHeight: Dp = KdsTheme.spacing.padding,
    onTabSelected: (Int)-> Unit = {},
    selectedTabIndex: Int = 0,
) {
    val focusManager = LocalFocusManager.current
    val pagerState = rememberPagerState(initialPage = selectedTabIndex, pageCount = { tabInfoItems.size })
    LaunchedEffect(key1 = pagerState) {
        // snapshotFlow emits the starting page first, so onTabSelected also fires once on entry,
        // for example with 0 for the default index.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            focusManager.clearFocus()
            onTabSelected(page)
        }
    }

    // Keyed on the index alone, so a caller that echoes onTabSelected back into selectedTabIndex
    // only retargets the page already shown.
    LaunchedEffect(key1 = selectedTabIndex) {
        pagerState.animateScrollToPage(page = selectedTabIndex)
    }

    Column(modifier = modifier.fillMaxWidth()){
        RaltefenTabRow(
            pagerState,
            tabInfoItems,
            Modifier.horizontalScroll(rememberScrollState()).padding(tabHeight)
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
        ) { index ->
            content(index)
        }
    }
}
