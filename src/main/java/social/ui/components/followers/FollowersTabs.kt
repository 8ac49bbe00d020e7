/*
 * Builds the followers screen's tab bar and its pages from FollowersState, keeping the highlighted
 * tab index in step with the selectedTab passed in. FollowersTabs turns state.tabs into tab
 * labels. For each page it looks up which FollowerTabItem sits at that position and lets
 * TabContent pick the matching tab composable. Each of the three tab composables wraps
 * FollowersTabScaffold with its own slice of state and turns retry and refresh into FollowersEvent
 * values sent through onEvent. A click moves the local index at once and reports the chosen tab
 * upward, and the parent can move the selection by changing selectedTab.
 */
package social.ui.components.followers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltefen.kds.KdsTheme as AppTheme
import social.followers.FollowersEvent
import social.followers.FollowersState
import social.followers.presentation.models.FollowerTabItem
import social.ui.components.common.tabs.TabItemUiModel
import social.ui.components.common.tabs.Tabs

@Composable
private fun TabContent(
    selectedTab: FollowerTabItem,
    state: FollowersState,
    onEvent: (FollowersEvent) -> Unit,
) {
    // Each tab item maps to exactly one page composable, and all of them share the same state and
    // event sink.
    when (selectedTab) {
        FollowerTabItem.FOLLOWERS -> FollowersTab(state, onEvent)
        FollowerTabItem.FOLLOWINGS -> FollowingsTab(state, onEvent)
        FollowerTabItem.MUTUAL_CONNECTIONS -> MutualConnectionsTab(state, onEvent)
    }
}

@Composable
fun FollowersTabs(
    state: FollowersState,
    selectedTab: FollowerTabItem,
    onEvent: (FollowersEvent) -> Unit,
) {
    // rememberUpdatedState keeps latestTabs pointing at the newest state.tabs, so the effect, the
    // page lambda and the click lambda below all read the current list. As an effect key, it also
    // restarts the effect when the list changes.
    val latestTabs by rememberUpdatedState(state.tabs)
    // Starts at the first tab and is saved across recreation; the effect below overwrites it with
    // the position of selectedTab in the current list.
    var selectedTabIndex by rememberSaveable { mutableIntStateOf(0) }

    // Falls back to the first tab when the selected one is not in the list
    LaunchedEffect(selectedTab, latestTabs) {
        // Example: with tabs FOLLOWINGS then MUTUAL_CONNECTIONS, selectedTab MUTUAL_CONNECTIONS
        // gives index 1, while FOLLOWERS is not found, so indexOfFirst returns -1 and the index
        // becomes 0.
        selectedTabIndex = latestTabs.indexOfFirst { it.tab == selectedTab }.let { index ->
            if (index == -1) {
                0
            } else {
                index
            }
        }
    }

    val backgroundColor = AppTheme.color.background.primary
    Tabs(
        items =
            latestTabs.map {
                // Labels are built in list order, so a tab's position here is the same index used
                // by selectedTabIndex, page and onTabClick.
                TabItemUiModel(tabName = it.title.value(), isIconLead = false)
            },
        tabsContent = { page ->
            TabContent(
                selectedTab = latestTabs[page].tab,
                state = state,
                onEvent = onEvent,
            )
        },
        modifier =
            Modifier
                .background(backgroundColor, RectangleShape),
        onTabClick = {
            selectedTabIndex = it
            onEvent(FollowersEvent.OnFollowerTabItemClicked(latestTabs[it].tab))
        },
        selectedTabPosition = selectedTabIndex,
    )
}

@Composable
private fun FollowersTab(
    state: FollowersState,
    onEvent: (FollowersEvent) -> Unit,
) {
    val followersModifier =
        Modifier
            .fillMaxWidth()
    // Only this tab passes follow requests to the scaffold; the other two pass null. Retry carries
    // FOLLOWERS so the event names the tab it came from, and a refresh request is dropped while
    // this tab's model is still loading, so repeated pulls send no duplicate refresh events.
    FollowersTabScaffold(
        followersTabUiModel = state.followersTabUiModel,
        onRetry = { onEvent(FollowersEvent.OnRetry(FollowerTabItem.FOLLOWERS)) },
        onRefresh = {
            if (!state.followersTabUiModel.isLoading) {
                onEvent(FollowersEvent.OnRefreshFollowers)
            }
        },
        onEvent = onEvent,
        modifier = followersModifier,
        followRequests = state.followRequestUiModel,
        isLoading = state.followersTabUiModel.isLoading,
    )
}

@Composable
private fun FollowingsTab(
    state: FollowersState,
    onEvent: (FollowersEvent) -> Unit,
) {
    val followingsModifier =
        Modifier
            .fillMaxWidth()
    // Same wiring as the followers tab, but using the followings slice, tagging retry with
    // FOLLOWINGS and showing no follow requests.
    FollowersTabScaffold(
        followersTabUiModel = state.followingsTabUiModel,
        onRetry = { onEvent(FollowersEvent.OnRetry(FollowerTabItem.FOLLOWINGS)) },
        onRefresh = {
            if (!state.followingsTabUiModel.isLoading) {
                onEvent(FollowersEvent.OnRefreshFollowings)
            }
        },
        onEvent = onEvent,
        modifier = followingsModifier,
        followRequests = null,
        isLoading = state.followingsTabUiModel.isLoading,
    )
}

@Composable
private fun MutualConnectionsTab(
    state: FollowersState,
    onEvent: (FollowersEvent) -> Unit,
) {
    val mutualConnectionsModifier =
        Modifier
            .fillMaxWidth()
    // Same wiring again for the mutual connections slice, with retry tagged MUTUAL_CONNECTIONS and
    // refresh suppressed while that slice is loading.
    FollowersTabScaffold(
        followersTabUiModel = state.mutualConnectionsTabUiModel,
        onRetry = { onEvent(FollowersEvent.OnRetry(FollowerTabItem.MUTUAL_CONNECTIONS)) },
        onRefresh = {
            if (!state.mutualConnectionsTabUiModel.isLoading) {
                onEvent(FollowersEvent.OnRefreshMutualConnections)
            }
        },
        onEvent = onEvent,
        modifier = mutualConnectionsModifier,
        followRequests = null,
        isLoading = state.mutualConnectionsTabUiModel.isLoading,
    )
}
