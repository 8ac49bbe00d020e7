/*
 * Renders one saved-bet card as the item lambda a lazy list calls with its scope and an index. It
 * picks the bet by index and keeps the expansion flag and action wrappers remembered per bet id.
 * It then reads loading, enabled and error values for that bet from the saved-bets state and
 * passes them to SavedBetCard.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCardActions
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.models.state.MyBetsState

internal class BetListItemContent(
    private val items: List<BetUiModel>,
    private val state: MyBetsState,
    private val onSelect: (BetUiModel?) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val bet = items[index]
        val state = state
        // Cards start expanded, and keying on betId means a slot reused for another bet starts
        // expanded again instead of keeping the earlier bet's flag.
        val isExpanded = remember(bet.betId) {
            mutableStateOf(true)
        }
        val onSelect = onSelect

        // Rebuilt only when betId changes, so the onSelect and isExpanded captured then are kept
        // across recompositions.
        val myBetsCardActions = remember(bet.betId) {
            MyBetsCardActions(
                toggleExpanded = ToggleExpandedLambda(isExpanded),
                betClick = BetClickLambda(onSelect),
                askForCloseBetPriceClick = BookCodeInputAdapter(onSelect),
                addToBetslipClick = BetSelectionHandler(onSelect)
            )
        }

        // Also keyed on state, so every new state object rebuilds the providers.
        val dataProviders = remember(bet.betId, state){
            BetCardDataProviders(
                BetStateLookup(state)
            )
        }

        // The cast throws ClassCastException for any other MyBetsState variant, so this renderer
        // only works while the state is SavedBets.
        val result = state as MyBetsState.SavedBets
        val savedBetCardConfiguration = result.betCardConfiguration
        val savedBetCardModifier = Modifier.padding(
            horizontal = KdsTheme.getSemanticsLocal().horizontalPadding,
            vertical = KdsTheme.getSemanticsLocal().verticalPadding
        )
        // Each loading field holds one id, so only the matching card shows that spinner; for
        // example, with loadingDeleteSavedBetId 7 only betId 7 shows one.
        val isLoadingDeleteButton = result.loadingDeleteSavedBetId == bet.betId
        val isLoadingAddToBetslipButton = result.loadingAddSavedBetToBetslipId == bet.betId
        val isAddBetslipButtonEnabled = result.enabledAddToBetslipBetIds.contains(bet.betId)
        // A bet without an entry gets a default-constructed collection rather than null.
        val errorMessage =
            result.errorMessagesPerBetId[bet.betId] ?: MyBetsState.SavedBets.ErrorMessageCollection()
        SavedBetCard(
            bet = bet,
            betCardConfiguration = savedBetCardConfiguration,
            myBetsCardActions = myBetsCardActions,
            dataProviders = dataProviders,
            modifier = savedBetCardModifier,
            isExpanded = isExpanded.value,
            isAddToBetslipEnabled = isAddBetslipButtonEnabled,
            isLoadingAddToBetSlipButton = isLoadingAddToBetslipButton,
            isLoadingDeleteButton = isLoadingDeleteButton,
            savedBetsErrorMessage = errorMessage,
        )
    }
}
