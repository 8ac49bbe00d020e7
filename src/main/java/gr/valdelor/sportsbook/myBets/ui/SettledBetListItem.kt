/*
 * Renders one row of the settled-bets lazy list. invoke takes the bet at the given index and reads
 * tutorials, the rebet-loading id and the collapsed ids from a state that must be
 * MyBetsState.SettledBets. It then draws a SettledBetCard followed by a 16 dp gap.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.myBets.actions.MyBetsCardActions
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState

class SettledBetListItem(
    bets: List<BetUiModel>,
    state: MyBetsState,
    actions: MyBetsCardActions
) {
    val bets: List<BetUiModel>
    val state: MyBetsState
    val actions: MyBetsCardActions
    init {
        this.bets = bets
        this.state = state
        this.actions = actions
    }
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        val bet = bets[index]
        // Any other MyBetsState subtype makes this cast throw ClassCastException.
        val state = this.state as MyBetsState.SettledBets
        val bettingTutorials = state.bettingTutorials
        val loadingRebetId = state.loadingRebetId
        val collapsedBets = state.collapsedBets
        // Unlike the open-bets row, the card gets no animateItem modifier and no favourite or push
        // flags. A bet counts as expanded unless its id is in collapsedBets, and it shows as
        // loading only when its id equals loadingRebetId.
        SettledBetCard(
            bet,
            state.betCardConfiguration,
            actions,
            Modifier.padding(horizontal = 8.dp),
            bettingTutorials,
            bet.betId == loadingRebetId,
            !collapsedBets.contains(bet.betId)
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}
