/*
 * Renders one row of a lazy list of open bets. The caller builds an item from the bet list, the
 * screen state and the callbacks, then invokes it with the item's LazyItemScope and index. invoke
 * takes the bet at that index, reads the open-bets flags from the state, passes them to
 * OpenBetCard and adds a 16 dp gap below.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.live.event.pitches.PitchModel
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCardActions
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.state.LiveWidgetState
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState

class OpenBetListItem(
    bets: List<BetUiModel>,
    state: MyBetsState,
    actions: MyBetsCardActions,
    cardActions: BetCardDataProviders,
    onBetClick: (Context, PitchModel) -> View,
    onSelect: (Context, LiveWidgetState) -> View
) {
    val bets: List<BetUiModel>
    val state: MyBetsState
    val actions: MyBetsCardActions
    val cardActions: BetCardDataProviders
    val onBetClick: (Context, PitchModel) -> View
    val onSelect: (Context, LiveWidgetState) -> View
    init {
        this.bets = bets
        this.state = state
        this.actions = actions
        this.cardActions = cardActions
        this.onBetClick = onBetClick
        this.onSelect = onSelect
    }
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be within bets; an out-of-range index throws IndexOutOfBoundsException.
        val bet = bets[index]
        // This cast throws ClassCastException unless state is MyBetsState.OpenBets, so this item
        // can only be used while the state has that type.
        val state = this.state as MyBetsState.OpenBets
        val betCardConfiguration = state.betCardConfiguration
        val bettingTutorials = state.bettingTutorials
        val favouriteBetIds = state.favouriteBetIds
        val collapsedBets = state.collapsedBets
        val loadingRebetId = state.loadingRebetId
        // Each boolean argument checks this bet's betId: whether it is a favourite, whether it has
        // a push subscription, and whether it matches loadingRebetId. The card counts as expanded
        // unless its id is in collapsedBets. animateItem is reached through with(lazyItemScope)
        // because it belongs to LazyItemScope, and the horizontal padding is applied after it.
        OpenBetCard(
            bet,
            betCardConfiguration,
            actions,
            with(lazyItemScope) { Modifier.animateItem() }
                .padding(horizontal = 8.dp),
            bettingTutorials,
            cardActions,
            onBetClick,
            onSelect,
            favouriteBetIds.contains(bet.betId),
            state.activePushNotificationsSubscriptionIds.contains(bet.betId),
            bet.betId == loadingRebetId,
            !collapsedBets.contains(bet.betId)
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
