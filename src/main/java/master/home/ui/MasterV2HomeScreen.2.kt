/*
 * Renders the home screen of campaigns. MasterV2HomeScreen wraps a header, body and bottom bar in
 * ShellLayout, which shows loading and error states from HomeState and sends HomeAction.Retry back
 * through onEvent. MasterV2CampaignsScreenContent builds a LazyColumn from a HomeUiModel and
 * reports the first visible item index to onTabSelected as the list scrolls. HomeLazyList adds
 * rows in a fixed order: the optional active and upcoming cards, the how-to-play prompt, the promo
 * codes card, and then, only when tab data exists, a sticky tab row followed by either the
 * campaign cards or an empty state.
 */
package master.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import master.common.ui.ShellLayout
import master.home.ui.models.HomeUiModel

@Composable
internal fun MasterV2HomeScreen(
    state: HomeState,
    onEvent: (HomeAction) -> Unit,
    onNavigateBack: () -> Unit,
    onLogin: () -> Unit,
    currentTime: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The screen keeps no state of its own; it passes HomeState and the callbacks down to the
    // header, bottom bar and body slots of ShellLayout.
    ShellLayout(
        loading = state.isLoading,
        error = state.error.show,
        retryButtonVisible = state.error.retryButtonVisible,
        onRetryClicked = { onEvent(HomeAction.Retry) },
        modifier = modifier,
        header = {
            ScaffoldHeader(
                state = state,
                onEvent = onEvent,
                onNavigateBack = onNavigateBack,
            )
        },
        bottomBar = {
            ScaffoldBottomBar(state = state)
        },
        content = {
            ScaffoldBody(
                state = state,
                onEvent = onEvent,
                currentTime = currentTime,
                onLogin = onLogin,
            )
        },
    )
}

@Composable
internal fun MasterV2CampaignsScreenContent(
    uiModel: HomeUiModel,
    isLoggedIn: Boolean,
    onCampaignClick: (id: Int) -> Unit,
    onTabSelected: (index: Int) -> Unit,
    currentTime: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remembered list state survives recomposition, so the scroll position is kept and the
    // effect below stays keyed to one stable object.
    val listState = rememberLazyListState()
    // Keyed on listState, the effect starts once and restarts only if a different list state is
    // supplied. snapshotFlow emits only when firstVisibleItemIndex changes, so scrolling until
    // item 3 is the top row calls onTabSelected with 3.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { first ->
                onTabSelected(first)
            }
    }
    LazyColumn(
        state = listState,
        modifier = modifier.fillMaxSize(),
        content = {
            with(uiModel) {
                // HomeLazyList is a LazyListScope extension, so it declares rows into this
                // LazyColumn rather than composing UI directly.
                HomeLazyList(
                    uiModel = this,
                    currentTime = currentTime,
                    isLoggedIn = isLoggedIn,
                    onLoginClick = onLoginClick,
                    onCampaignClick = onCampaignClick,
                )
            }
        },
    )
}

private fun LazyListScope.HomeLazyList(
    uiModel: HomeUiModel,
    currentTime: () -> Unit,
    isLoggedIn: Boolean,
    onLoginClick: () -> Unit,
    onCampaignClick: (id: Int) -> Unit,
) {
    with(uiModel) {
        activeCampaignCard?.let {
            // Fixed string keys keep each row's identity stable across recompositions, and they
            // must not clash with any other key in this list, including the integer keys of the
            // campaign items.
            item(key = "active_home_card_key") {
                ActiveCampaignCard(
                    card = it,
                    currentTime = currentTime,
                    isLoggedIn,
                    onLoginClick = onLoginClick,
                    onCampaignClick = onCampaignClick,
                )
            }
        }
        upcomingCampaignCard?.let {
            item(key = "upcoming_home_card_key") {
                UpcomingCampaignCard(card = it)
            }
        }
        // This row is always present, unlike the two cards above, which appear only when their
        // model is non-null.
        item(key = "see_tutorial_home_key") {
            HowToPlayPromptComposable()
        }
        item(key = "promo_codes_home_key") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.no_margins),
                        vertical = dimensionResource(R.dimen.no_margins),
                    )
                    .clip(shape = RoundedCornerShape(4.dp))
                    .clickable {},
            ) {
                UnlockPromoCodesCard()
                Spacer(Modifier.height(dimensionResource(R.dimen.no_margins)))
            }
        }
        // Without tab data, none of the tab row, the campaign cards or the empty state is added.
        campaignTabsListItem?.let { cards ->
            stickyHeader(key = "masterTabs") {
                TabMasterNavigationRow(
                    cards.map { stringResource(id = it.stringRes) },
                    selectedTabPosition = selectedTab,
                )
            }
            if (campaignCardList.isEmpty()) {
                item(key = "campaigns_empty_state_key") {
                    EmptyCampaignsScreen()
                }
            } else {
                // Keys are list positions: three cards get keys 0, 1 and 2, so a key follows the
                // index and not the campaign.
                items(count = campaignCardList.size, key = { it }) {
                    CampaignCard(
                        campaignCardList[it],
                        isLoggedIn = isLoggedIn,
                        onLoginClick = onLoginClick,
                        onCampaignClick = onCampaignClick,
                    )
                }
            }
        }
    }
}
