/*
 * Adds the My Bets rows to a lazy list in a fixed order: onboarding (top or lower slot),
 * load-book-code row, tabs, filters, credit cashout info, then either an empty message or one row
 * per bet, cashout info, full-history button and footer. The bet row type is picked by the state
 * subtype: open, settled or saved. For open bets it also copies parts of the state into
 * MutableState holders owned by the caller. Every row gets a key, either a fixed string, the
 * onboarding type key or the bet id.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.selrinix.sportsbook.betting_common.model.LiveScores
import gr.valdelor.sportsbook.enums.BetTabType
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCardActions
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.BetsOnboarding
import gr.valdelor.sportsbook.myBets.models.CashoutConfirmationState
import gr.valdelor.sportsbook.myBets.models.OpenBetFilter
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState
import gr.valdelor.sportsbook.myBets.models.state.PitchState
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsUiState.BetsScreen

fun LazyListScope.MyBetsListContent(
    onboarding: BetsOnboarding?,
    showOnboardingFirst: Boolean,
    onItemClick: (Any) -> Unit,
    state: MyBetsState,
    tabHeight: Dp,
    tabsState: BetsScreen,
    bets: List<BetUiModel>,
    betDetails: MutableState<Map<String, LiveScores>>,
    betSummaries: MutableState<Map<String, BetCounters>>,
    cashoutState: MutableState<CashoutConfirmationState?>,
    expandedBetIds: MutableState<Set<String>>,
    betSectionState: MutableState<PitchState?>,
    selectedBetIds: MutableState<Set<String>>,
    betFilterState: MutableState<StreamState?>,
    onFooterClick: (FooterData) -> Unit,
    tabsScrollState: MutableState<Int>,
    listActions: MyBetsCardActions,
    filterActions: BetCardDataProviders,
    onCashoutClick: (Any?, Any?) -> Unit,
    onCancelClick: (Any?, Any?) -> Unit,
    cashoutActions: MyBetsCardActions
) {
    // The onboarding row is shown at most once: here when showOnboardingFirst is true, otherwise
    // in the lower slot after the filters.
    onboarding?.takeIf { showOnboardingFirst }?.let {
        item(key = it.type.key) {
            OnboardingItem(isTop = true, model = it, onItemClick = onItemClick)
        }
    }

    state.loadBookCodeUIModel?.let { loadBook ->
        item(key = "LoadBookCode") {
            LoadBookCodeItem(model = loadBook, onItemClick = onItemClick)
        }
    }

    // Stores the tabs' reported scroll value in the caller's tabsScrollState.
    val onTabsScroll: (Int) -> Unit = { tabsScrollState.value = it }
    item(key = "BetTabs") {
        BetTabsItem(tabHeight, state, tabsState.availableTabs, onItemClick, onTabsScroll)
    }

    // The filters row stays when a filter is active even if the filtered list is empty, and is
    // left out only when there are no bets and no filters.
    if (bets.isNotEmpty() || state.betFilters.isNotEmpty()) {
        item(key = "BetFilters") {
            BetFilters(state = state, onItemClick = onItemClick)
        }
    }

    onboarding?.takeUnless { showOnboardingFirst }?.let {
        item(key = it.type.key) {
            OnboardingItem(isTop = false, model = it, onItemClick = onItemClick)
        }
    }

    if (state.betFilters.contains(OpenBetFilter.CREDIT_CASHOUT)) {
        item(key = "CreditCashoutInfo") {
            CreditCashoutInfo(onItemClick = onItemClick)
        }
    }

    // With no bets, a single message row replaces the cards for every state type, and none of the
    // state holders below are written.
    if (bets.isEmpty()) {
        item(key = "EmptyBetsMessage") { EmptyBetsMessage(state = state) }
    } else {
        when (state) {
            is MyBetsState.OpenBets -> {
                val cardConfiguration = state.betCardConfiguration
                // These writes happen while the list content is being built, so the holders change
                // only when this function runs with open bets that are not empty. Otherwise they
                // keep their earlier values.
                betDetails.value = state.liveScores
                betSummaries.value = state.betCounters
                cashoutState.value = state.cashoutState
                // Expanded ids and pitch state are copied only when tutorials are enabled;
                // otherwise those holders keep their previous values.
                if (cardConfiguration.showBettingTutorials) {
                    expandedBetIds.value = state.expandedBetIds
                    betSectionState.value = state.pitchState
                }
                // Selected ids and stream state are copied only for expandable cards, under the
                // same rule.
                if (cardConfiguration.isExpandable) {
                    selectedBetIds.value = state.selectedBetIds
                    betFilterState.value = state.streamState
                }

                // Bet ids are used as lazy-list keys, so they must be unique and must not clash
                // with the fixed row keys; Compose rejects duplicate keys.
                items(items = bets, key = { bet -> bet.id }) { bet ->
                    BaseBetCard(
                        bet = bet,
                        uiState = state,
                        actions = listActions,
                        cardActions = filterActions,
                        onCashoutClick = onCashoutClick,
                        onCancelClick = onCancelClick
                    )
                }
            }
            is MyBetsState.SettledBets -> {
                // Settled bets use their own item, with cashoutActions as their callbacks.
                items(items = bets, key = { bet -> bet.id }) { bet ->
                    SettledBetItem(bet = bet, uiState = state, actions = cashoutActions)
                }
            }
            is MyBetsState.SavedBets -> {
                // Saved bets take only the shared click handler.
                items(items = bets, key = { bet -> bet.id }) { bet ->
                    SavedBetItem(bet = bet, uiState = state, onItemClick = onItemClick)
                }
            }
        }
    }

    // Unlike the credit-cashout note, this note comes after the bet rows.
    if (state.betFilters.contains(OpenBetFilter.CASHOUT)) {
        item(key = "CashoutInfo") { CashoutInfo(onItemClick = onItemClick) }
    }

    // Hidden for logged-out users and on the saved tab.
    if (tabsState.isLoggedIn && state.betTabType != BetTabType.SAVED) {
        item(key = "FullHistory") { FullHistoryButton(onItemClick) }
    }

    // The footer is always added and is always the last row.
    item(key = "FooterView") {
        FooterContent(onFooterClick)
    }
}
