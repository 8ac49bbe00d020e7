/*
 * Renders the bets screen as a pull-to-refresh container around a lazy list. The list holds, in
 * order, an optional onboarding banner, an optional cashout info line, one card per bet, a
 * full-history button for lists that are not the open one, and a platform footer view. BetsScreen
 * picks refresh and login flags from the screen state and draws the list only for the BetsScreen
 * variant. BetsListContent keeps all per-card UI state in remembered variables and gives every
 * card the same setters. User intents flow back through onEvent using one of two action sets, one
 * for open bets and one for settled bets. The order of list items matters, because visibility
 * tracking turns list indices into bet positions by counting the header items.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.pulltorefresh.PullToRefreshBox
import com.selrinix.ui.utils.scroll.LocalOnScrollToTop
import com.selrinix.ui.utils.visibility.TrackItemsVisibility
import gr.valdelor.sportsbook.myBets.actions.BetCardActions
import gr.valdelor.sportsbook.myBets.actions.BetCardStateActions
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding
import gr.valdelor.sportsbook.myBets.models.OpenBetFilter
import gr.valdelor.sportsbook.myBets.models.state.BetOptionsState
import gr.valdelor.sportsbook.myBets.models.state.BetsListState
import gr.valdelor.sportsbook.myBets.models.state.CashoutDialogState
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsState
import gr.valdelor.sportsbook.ui.composables.InfoBanner
import kotlinx.coroutines.launch

const val DEFAULT_INDEX = 0

/**
 * Entry composable for the screen. For any MyBetsState other than BetsScreen it still shows the
 * container but leaves the content empty.
 */
@Composable
fun BetsScreen(
    betScreenState: MyBetsState,
    lazyListState: LazyListState,
    onEvent: (BetsAction) -> Unit,
    footerFactory: (Context) -> View,
    pitchViewFactory: (Context, String) -> View,
    streamViewFactory: (Context, String) -> View,
    modifier: Modifier = Modifier
) {
    // For a non-BetsScreen state both flags fall back to true. The container is then enabled and
    // shows its refreshing indicator over an empty body.
    val isRefreshing = (betScreenState as? MyBetsState.BetsScreen)?.isRefreshing ?: true
    val isLoggedIn = (betScreenState as? MyBetsState.BetsScreen)?.isLoggedIn ?: true
    // Remembered once, so the same refresh lambda instance is passed on every recomposition.
    val onRefresh = remember {
        {
            onEvent(BetsAction.Refresh)
        }
    }

    // A logged-out user gets a plain Box with no pull gesture, since isEnabled follows isLoggedIn.
    PullToRefreshContainer(
        modifier = modifier.background(KdsTheme.colorScheme.background.neutral.secondary.base),
        isEnabled = isLoggedIn,
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        content = {
            if (betScreenState is MyBetsState.BetsScreen) {
                BetsListContent(
                    state = betScreenState,
                    lazyListState = lazyListState,
                    onEvent = onEvent,
                    pitchViewFactory = pitchViewFactory,
                    streamViewFactory = streamViewFactory,
                    footerFactory = footerFactory
                )
            }
        })
}

/**
 * Declared on BoxScope so the scroll-to-top arrow can be aligned over the list. The modifier
 * parameter is applied to the individual list items, not to the LazyColumn.
 */
@Composable
private fun BoxScope.BetsListContent(
    state: MyBetsState.BetsScreen,
    lazyListState: LazyListState,
    onEvent: (BetsAction) -> Unit,
    pitchViewFactory: (Context, String) -> View,
    streamViewFactory: (Context, String) -> View,
    footerFactory: (Context) -> View,
    modifier: Modifier = Modifier
) {
    // These state holders live here rather than in each card, so they survive cards leaving
    // composition while scrolled off screen. Each one is replaced as a whole through its setter in
    // stateActions, never mutated in place.
    var expandedBets by remember { mutableStateOf(emptyMap<String, Boolean>()) }
    var selectedTabs by remember { mutableStateOf(emptyMap<String, Int>()) }
    var cashoutDialogState by remember { mutableStateOf<CashoutDialogState>(CashoutDialogState.Hidden) }
    var betOptionsState by remember { mutableStateOf<BetOptionsState>(BetOptionsState.Hidden) }
    var expandedLegBetIds by remember { mutableStateOf(emptySet<String>()) }
    var loadingCashoutBetIds by remember { mutableStateOf(emptySet<String>()) }
    var selectedBetId by remember { mutableStateOf<String?>(null) }

    // Remembered once. Its lambdas write through the delegated state objects above, so the setters
    // stay valid across recompositions and every card shares them.
    val stateActions = remember {
        BetCardStateActions(
            onCashoutDialogStateChange = { cashoutDialogState = it },
            onBetOptionsStateChange = { betOptionsState = it },
            onExpandedLegBetIdsChange = { expandedLegBetIds = it },
            onLoadingCashoutBetIdsChange = { loadingCashoutBetIds = it },
            onSelectedBetIdChange = { selectedBetId = it },
            onExpandedBetsChange = { expandedBets = it },
            onSelectedTabsChange = { selectedTabs = it }
        )
    }
    // The actions for open bets cover cashout, partial and auto cashout, edit, cancel and stream.
    // MyBetsUiEvent values are passed to onEvent, so they must be BetsAction instances.
    val openBetActions = remember {
        BetCardActions(
            onCardClick = { onEvent(MyBetsUiEvent.CardClicked(it)) },
            onShareClick = { onEvent(BetsAction.ShareBet(it)) },
            onCashoutClick = { onEvent(BetsAction.RequestCashout(it)) },
            onCashoutConfirm = { onEvent(MyBetsUiEvent.CashoutConfirmed(it)) },
            onCashoutCancel = { onEvent(MyBetsUiEvent.CashoutCancelled(it)) },
            onPartialCashoutChange = { onEvent(MyBetsUiEvent.PartialCashoutChanged(it)) },
            onAutoCashoutClick = { onEvent(MyBetsUiEvent.AutoCashoutClicked(it)) },
            onEditBetClick = { onEvent(MyBetsUiEvent.EditBetClicked(it)) },
            onCancelBetClick = { onEvent(MyBetsUiEvent.CancelBetClicked(it)) },
            onStreamClick = { onEvent(MyBetsUiEvent.StreamClicked(it)) },
            onEventClick = { onEvent(MyBetsUiEvent.EventClicked(it)) },
            onLegClick = { onEvent(MyBetsUiEvent.LegClicked(it)) },
            onInfoClick = { onEvent(MyBetsUiEvent.InfoClicked(it)) },
            onBoosterInfoClick = { onEvent(MyBetsUiEvent.BoosterInfoClicked(it)) },
            onTutorialClick = { onEvent(MyBetsUiEvent.TutorialClicked(it)) }
        )
    }
    // Settled bets get a smaller set. Cashout, edit, cancel and stream are absent, while rebet and
    // history are added.
    val settledBetActions = remember {
        BetCardActions(
            onCardClick = { onEvent(MyBetsUiEvent.CardClicked(it)) },
            onShareClick = { onEvent(BetsAction.ShareBet(it)) },
            onRebetClick = { onEvent(BetsAction.Rebet(it)) },
            onEventClick = { onEvent(MyBetsUiEvent.EventClicked(it)) },
            onLegClick = { onEvent(MyBetsUiEvent.LegClicked(it)) },
            onInfoClick = { onEvent(MyBetsUiEvent.InfoClicked(it)) },
            onHistoryClick = { onEvent(MyBetsUiEvent.HistoryClicked(it)) },
            onBoosterInfoClick = { onEvent(MyBetsUiEvent.BoosterInfoClicked(it)) },
            onTutorialClick = { onEvent(MyBetsUiEvent.TutorialClicked(it)) }
        )
    }

    val betsState = state.betsState
    val bets = betsState.bets
    // derivedStateOf recomposes only when the boolean flips. Scrolling from index 0 to 3 flips it
    // to true once, and moving on from 3 to 7 triggers nothing.
    val showScrollToTop by remember { derivedStateOf { lazyListState.firstVisibleItemIndex > 0 } }
    val scope = rememberCoroutineScope()
    val onScrollToTop = LocalOnScrollToTop.current
    // Wrapped in rememberUpdatedState, so the value read always reflects the latest
    // betsState.openBetsCount.
    val openBetsCount by rememberUpdatedState(betsState.openBetsCount)
    val onboarding = betsState.onboarding
    // This padding is shared by the banner and the cashout info line. It is 8dp when an onboarding
    // exists and 12dp otherwise.
    val topPadding = if (onboarding != null) 8.dp else 12.dp
    val isCreditCashoutOnboarding = onboarding != null &&
        onboarding.type == BetsOnboarding.Type.CREDIT_CASHOUT &&
        !betsState.selectedFilters.contains(OpenBetFilter.CREDIT_CASHOUT)
    val isBetCountersOnboarding = onboarding != null && onboarding.type == BetsOnboarding.Type.BET_COUNTERS
    // The list banner is skipped for the credit cashout (while its filter is not selected) and bet counters onboardings
    val showOnboardingBanner = !isCreditCashoutOnboarding && !isBetCountersOnboarding

    // Visibility is tracked only for open bets. The lookup shifts a list index by the onboarding
    // and cashout items that come before the bets in the LazyColumn; an index outside bets yields null.
    if (betsState is BetsListState.Open) {
        // Counts the items placed before the bets. With the banner shown and openBetsCount 3,
        // headerCount is 2, so list index 2 maps to bets[0]. Index 0 gives getOrNull(-2), which is
        // null, and the footer's index lies past the end of the bets.
        val headerCount = (if (onboarding != null && showOnboardingBanner) 1 else 0) + (if (openBetsCount > 0) 1 else 0)
        TrackItemsVisibility(
            lazyListState,
            { index -> betsState.bets.getOrNull(index - headerCount)?.betId },
            { betIds -> onEvent(BetsAction.VisibleBetsChanged(betIds)) },
            betsState.trackingKey
        )
    }

    // zIndex 1 draws the arrow above the LazyColumn, which is declared later in the same Box and
    // would otherwise cover it.
    AnimatedVisibility(
        visible = showScrollToTop,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .zIndex(1f)
            .padding(top = 8.dp),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The animated scroll to the first item runs in the composition's coroutine scope.
        // onScrollToTop from the composition local is called right away, without waiting for the
        // scroll to finish.
        ClickableSurfaceButton(
            onClick = {
                scope.launch { lazyListState.animateScrollToItem(0) }
                onScrollToTop()
            }
        )
    }

    // onGloballyPositioned fires on each layout position change. BetsRendered can therefore be
    // sent many times, each time with the bets list captured in this composition.
    LazyColumn(
        modifier = Modifier
            .testTag("bets_list_container")
            .onGloballyPositioned { onEvent(BetsAction.BetsRendered(bets)) },
        state = lazyListState
    ) {
        // Same condition as the first term of headerCount, so the banner's presence and the index
        // shift stay in step.
        if (onboarding != null && showOnboardingBanner) {
            item {
                OnboardingBanner(
                    onboarding = onboarding as BetsOnboarding,
                    onAction = onEvent,
                    modifier = modifier.padding(top = topPadding)
                )
            }
        }
        // Depends only on the open bet count, not on which list variant is shown. It must match
        // the second term of headerCount.
        if (openBetsCount > 0) {
            item {
                CashoutInfoMessage(
                    modifier = modifier.padding(top = topPadding),
                    onClick = { onEvent(BetsAction.OpenCashoutGuideline) }
                )
            }
        }
        // Every card receives the same shared state maps and setters. The action set is chosen by
        // whether the list is the Open variant.
        items(items = bets) { bet ->
            BetCard(
                bet = bet,
                screenState = state,
                actions = if (betsState is BetsListState.Open) openBetActions else settledBetActions,
                stateActions = stateActions,
                expandedBets = expandedBets,
                selectedTabs = selectedTabs,
                cashoutDialogState = cashoutDialogState,
                betOptionsState = betOptionsState,
                expandedLegBetIds = expandedLegBetIds,
                loadingCashoutBetIds = loadingCashoutBetIds,
                selectedBetId = selectedBetId,
                pitchViewFactory = pitchViewFactory,
                streamViewFactory = streamViewFactory,
                modifier = modifier
            )
        }
        // Any list that is not the Open variant ends with a button that opens the full bet
        // history.
        if (betsState !is BetsListState.Open) {
            item {
                FullHistoryButton(
                    modifier = modifier,
                    onClick = { onEvent(BetsAction.OpenBetHistory) }
                )
            }
        }
        // The footer view is built by footerFactory when the item enters composition. There is no
        // update block, so later recompositions leave the view as it is.
        item {
            AndroidView(
                factory = footerFactory,
                modifier = modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Wraps InfoBanner for an onboarding message. The banner is always passed as visible, so whether
 * it shows is decided by the caller.
 */
@Composable
fun OnboardingBanner(
    onboarding: BetsOnboarding,
    onAction: (BetsAction) -> Unit,
    modifier: Modifier
) {
    val isCreditCashout = onboarding.type == BetsOnboarding.Type.CREDIT_CASHOUT
    // onboarding.message is used as a string resource id and resolved here.
    val text = AnnotatedString(stringResource(onboarding.message))
    // onDismiss is remembered without keys; onClick is keyed on the onboarding so it follows the
    // one passed in.
    val onDismiss = remember {
        {
            onAction(BetsAction.DismissOnboarding)
        }
    }
    val onClick = remember(onboarding) {
        {
            onAction(BetsAction.OnboardingClicked(onboarding))
        }
    }
    InfoBanner(
        modifier = modifier,
        text = text,
        isVisible = true,
        isCreditCashout = isCreditCashout,
        onDismiss = onDismiss,
        onClick = onClick
    )
}

/**
 * Uses the pull-to-refresh box only when enabled. Otherwise it falls back to a plain Box, so
 * content keeps its BoxScope either way.
 */
@Composable
fun PullToRefreshContainer(
    modifier: Modifier,
    isEnabled: Boolean,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    if (isEnabled) {
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = modifier,
            containerColor = KdsTheme.colorScheme.surface.primary.base,
            indicatorColor = KdsTheme.colorScheme.icon.brand.primary,
            content = content
        )
    } else {
        // Without the refresh box, isRefreshing and onRefresh are ignored, so no indicator is
        // shown and no refresh gesture is available.
        Box(modifier = modifier) {
            content()
        }
    }
}

/**
 * A centered info line. Only the icon-and-text row is clickable, not the full-width box around it.
 */
@Composable
private fun CashoutInfoMessage(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.clickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A decorative icon tinted by the theme, with no content description.
            Image(
                bitmap = ImageBitmap.imageResource(R.drawable.ic_info_moon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(KdsTheme.colorScheme.icon.brand.tertiary)
            )
            Text(
                text = stringResource(R.string.cashout___info_message),
                modifier = Modifier.padding(start = 4.dp),
                color = KdsTheme.colorScheme.text.secondary.base,
                style = KdsTheme.typography.body.medium
            )
        }
    }
}

/**
 * Padding is applied before clip and clickable, so the outer 8dp neither clips nor takes clicks.
 * Clipping before clickable keeps the ripple inside the rounded shape.
 */
@Composable
private fun ClickableSurfaceButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(8.dp)
    // The card's contentColor is white, but the Icon below sets its own tint, which takes
    // precedence for the arrow.
    Card(
        modifier = modifier
            .padding(8.dp)
            .clip(shape)
            .clickable { onClick() },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.White),
        border = BorderStroke(1.dp, KdsTheme.colorScheme.border.neutral.subtle)
    ) {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowUp,
            contentDescription = null,
            tint = KdsTheme.colorScheme.icon.brand.primary
        )
    }
}

/**
 * The whole full-width area is clickable. It carries a test tag so tests can find the button.
 */
@Composable
fun FullHistoryButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .testTag("fullHistory_button"),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.generic___full_history_caps),
            modifier = Modifier.padding(8.dp),
            color = KdsTheme.colorScheme.text.secondary.base,
            style = KdsTheme.typography.label.strong
        )
    }
}
