/*
 * Keeps a pager and an externally held tab index in step in both directions. Page changes are
 * reported through selectedTabIndexChanged, and a new selectedTabIndex scrolls the pager.
 */
@file:JvmName("TabsLayoutKt")

package social.ui.components.common.tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

@Composable
fun TabsLayout(
    pagerState: PagerState,
    tabInfoItems: List<TabInfo>,
    selectedTabIndex: Int,
    selectedTabIndexChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Wrapped so that the long-running collector below always calls the latest callback without
    // restarting its effect.
    val currentSelectedTabIndexChanged = rememberUpdatedState(selectedTabIndexChanged)

    RaltefenTabRow(
        pagerState = pagerState,
        tabInfoItems = tabInfoItems,
        modifier = modifier,
    )

    // snapshotFlow emits the current page when collection starts and again on each distinct
    // change, so the callback also fires once at start.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect(
                TabIndexCollector(
                    onSelectedTabIndexChanged = { currentSelectedTabIndexChanged.value(it) },
                    pagerState = pagerState,
                    focusManager = focusManager,
                ),
            )
    }

    // Restarts only when the index value changes, so echoing back the page that was just reported
    // starts no new scroll.
    LaunchedEffect(key1 = selectedTabIndex) {
        pagerState.animateScrollToPage(selectedTabIndex)
    }
}
