/*
 * Lays out the betslip body: a bounded area with the header, an optional tab row and the bet
 * content, with floating messages over them, the footer below, and the counter-offer and overask
 * sheets beside them. Most data comes in as plain values or provider lambdas, and user actions go
 * back out as BetslipEvent values through onEvent or through the header and footer action holders.
 * The content registers a scroll-to-top action that the footer can trigger, but only while tabs
 * are visible. The BetslipFooter wrapper reads the footer state once and passes its fields to the
 * footer component of the footer package.
 */
package gr.valdelor.sportsbook.betslip.ui.body

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesList
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesState
import com.selrinix.sportsbook.tabs.TabRow
import com.selrinix.ui.buttons.ButtonSize
import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContent
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterActions
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterContainerState
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeader
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderActions
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderData
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState

/**
 * Builds the whole screen body from the inputs and sends counter-offer, overask and message-close
 * actions to onEvent as events. Modifier has no default, so every caller must supply one.
 */
@Composable
internal fun BetslipScreenContent(
    headerActions: BetslipHeaderActions,
    headerData: BetslipHeaderData,
    tabsData: BetslipTabsData,
    betslipContent: BetslipContentUiModel,
    footerStateProvider: () -> BetslipFooterContainerState,
    footerActions: BetslipFooterActions,
    noSweatWarningType: BetslipNoSweatWarningType?,
    subtitle: String?,
    isStakeEnabled: Boolean,
    keyboardData: BetslipKeyboardData,
    floatingMessages: FloatingMessagesState,
    liveScoresProvider: (String) -> EventScoreData?,
    activeKeyboardProvider: (String) -> ActiveKeyboard?,
    betStakesProvider: (String) -> String?,
    accaBonusUiModelProvider: (String) -> AccaBonusUiModel?,
    model: AccaBonusUiModel?,
    onSinglesPromoInfoClicked: () -> Unit,
    counterOfferState: BetslipTimerState,
    counterOfferRemainingSecondsProvider: () -> Int,
    overaskState: BetslipMessageState,
    onEvent: (BetslipEvent) -> Unit,
    modifier: Modifier,
    scrollState: BetslipBodyScrollState
) {
    // Only the top corners are rounded, using the large theme radius; the bottom edge stays
    // square.
    val containerShape = RoundedCornerShape(
        topStart = KdsTheme.radius.large,
        topEnd = KdsTheme.radius.large
    )
    // Filled in by the content once it can scroll its list back to the top
    val scrollToTopAction = remember { mutableStateOf<(() -> Unit)?>(null) }

    // Stacks the weighted message and content area above the footer, so the footer keeps its own
    // height and the area above gets the rest.
    Column(modifier = modifier) {
        // With fill = false the box may take at most the remaining height but shrinks to its
        // content when the betslip is short.
        Box(modifier = Modifier.weight(1f, fill = false)) {
            // Anchors the card to the bottom of the box. The nested scroll connection lets
            // scrollState see scroll deltas from the lists inside, including the lazy list it
            // shares with BetslipContent.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(KdsTheme.colors.semantic.background.surface.primary, containerShape)
                    .nestedScroll(scrollState.nestedScrollConnection)
            ) {
                // Header visibility is read from scrollState, and the end of each show or hide
                // animation is reported back through onHeaderAnimationStateChanged.
                BetslipHeader(
                    actions = headerActions,
                    headerData = headerData,
                    // Vertical drags on the header are consumed without any action
                    modifier = Modifier.draggable(
                        state = rememberDraggableState { },
                        orientation = Orientation.Vertical
                    ),
                    visible = scrollState.isHeaderVisible.value,
                    onAnimationFinished = scrollState::onHeaderAnimationStateChanged
                )

                Spacer(modifier = Modifier.height(KdsTheme.spacing.small))

                // Both checks are needed: the tab row appears only when it is flagged visible, and
                // the non-empty check stops first() below from throwing NoSuchElementException.
                if (tabsData.isVisible && tabsData.tabs.isNotEmpty()) {
                    // Falls back to the first tab when no tab has the selected id. For example,
                    // with tabs A and B and a selected id of C, A is shown as selected.
                    val selectedTab = tabsData.tabs.firstOrNull { it.id == tabsData.selectedTabId }
                        ?: tabsData.tabs.first()

                    Column(
                        modifier = Modifier
                            .background(KdsTheme.colors.semantic.background.surface.primary, RectangleShape)
                            .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.small)
                            .fillMaxWidth()
                    ) {
                        // Tabs are keyed by id, titled through titleFor, and a selection is handed
                        // to tabsData.onTabSelected unchanged.
                        TabRow(
                            tabs = tabsData.tabs,
                            size = ButtonSize(1),
                            selectedTab = selectedTab,
                            onTabSelected = { tab ->
                                tabsData.onTabSelected(tab)
                            },
                            modifier = Modifier.testTag("betslip_tabs_container"),
                            tabKey = { tab -> tab.id },
                            tabTitle = { tab -> tabsData.titleFor(tab) }
                        )
                    }
                }

                // The content shares lazyListState with scrollState and hands over its
                // scroll-to-top action through onScrollToTopReady, which stores it for the footer.
                // Its own non-filling weight lets it shrink within the card instead of pushing the
                // header out.
                BetslipContent(
                    content = betslipContent,
                    isStakeEnabled = isStakeEnabled,
                    keyboardData = keyboardData,
                    noSweatWarningType = noSweatWarningType,
                    subtitle = subtitle,
                    liveScoresProvider = liveScoresProvider,
                    activeKeyboardProvider = activeKeyboardProvider,
                    betStakesProvider = betStakesProvider,
                    accaBonusUiModelProvider = accaBonusUiModelProvider,
                    onEvent = onEvent,
                    modifier = Modifier.weight(1f, fill = false),
                    lazyListState = scrollState.lazyListState,
                    onScrollToTopReady = { action -> scrollToTopAction.value = action }
                )
            }

            // Declared after the card in the same Box, so messages are drawn on top of it at the
            // bottom. Closing a message sends CloseCounter with that message's id.
            FloatingMessagesList(
                state = floatingMessages,
                closeMessage = { id -> onEvent(BetslipEvent.CloseCounter(id)) },
                modifier = Modifier
                    .padding(horizontal = KdsTheme.spacing.medium)
                    .padding(bottom = KdsTheme.spacing.medium)
                    .align(Alignment.BottomCenter)
            )
        }

        // Placed outside the weighted box, so the footer is not squeezed by long content.
        BetslipFooter(
            footerStateProvider = footerStateProvider,
            actions = footerActions,
            onScrollToTop = {
                if (tabsData.isVisible) {
                    // Nothing happens if the content has not yet registered its action, because
                    // the stored value is still null.
                    scrollToTopAction.value?.invoke()
                }
            },
            model = model,
            onSGPInfoClicked = onSinglesPromoInfoClicked
        )
    }

    // Called at the top level of this composable, outside the Column. Amounts are read from the
    // footer state each time the provider is called, and each accept or decline button maps to its
    // own event.
    ShowSheets(
        counterOfferState = counterOfferState,
        counterOfferRemainingSecondsProvider = counterOfferRemainingSecondsProvider,
        overaskState = overaskState,
        amountsDataProvider = { footerStateProvider().amountsData },
        onAcceptCounterOffer = { onEvent(BetslipEvent.AcceptCounterOffer) },
        onDeclineCounterOffer = { onEvent(BetslipEvent.DeclineCounterOffer) },
        onAcceptOverask = { onEvent(BetslipEvent.AcceptOverask) },
        onDeclineOverask = { onEvent(BetslipEvent.DeclineOverask) }
    )
}

/**
 * Adapts the single footer state object and action holder to the footer component's separate
 * parameters.
 */
@Composable
internal fun BetslipFooter(
    footerStateProvider: () -> BetslipFooterContainerState,
    actions: BetslipFooterActions,
    onScrollToTop: () -> Unit,
    model: AccaBonusUiModel?,
    onSGPInfoClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The provider is called here, so the footer state is read inside this function rather than
    // inside BetslipScreenContent.
    val footerState = footerStateProvider()

    // The package-qualified name selects the footer package's BetslipFooter instead of this
    // wrapper with the same name.
    gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooter(
        onScrollToTop = onScrollToTop,
        model = model,
        onSGPInfoClicked = onSGPInfoClicked,
        amountsData = footerState.amountsData,
        tokenState = footerState.tokenState,
        flexBetState = footerState.flexBetState,
        onFlexBetEvent = actions.onFlexBetEvent,
        onTokenEvent = actions.onTokenEvent,
        onPlaceClick = actions.onPlaceClick,
        onQuickDepositClick = actions.onQuickDepositClick,
        onUpdateClick = actions.onUpdateClick,
        modifier = modifier,
    )
}
