/*
 * Turns one BetUiModel into the plain values and callbacks that BetCashoutSection takes, and draws
 * that section inside the caller's column. Each value is read straight from the bet. The cashout
 * message uses the resolved info text when present and otherwise the settlement warning. The click
 * and update callbacks are remembered, so they stay the same object until the callback holder or
 * the bet changes.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import common.enums.BetslipBonusTokenType
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetUiModel

@Composable
fun ColumnScope.BetCardContent(
    allowMaxCashoutUpdate: Boolean,
    betUi: BetUiModel,
    actions: MyBetsCallbacks,
    cardActions: BetCardDataProviders,
) {
    val cashoutAmount = betUi.cashoutAmountFormatted
    val cashoutAvailability = betUi.cashoutAvailability
    val cashoutType = betUi.cashoutType
    // True only for the RISK_FREE token type; any other token type, or none, gives false.
    val isFreeBet = betUi.bonusTokenType == BetslipBonusTokenType.RISK_FREE
    val availabilityError = betUi.cashoutExtraWarningMessage
    // Resolved text wins over the plain fallback message
    val cashoutMessage = betUi.cashoutInfoText?.asString() ?: betUi.settlementWarning

    // Keyed on actions and betUi, so the same lambda is reused across recompositions and rebuilt
    // with the new bet when either one changes.
    val onCashoutClick = remember(actions, betUi) {
        { actions.onCashout(betUi) }
    }
    val onInfoClick = actions.onInfoClick
    val onHelpClick = actions.onHelpClick
    // Keyed on both cardActions and betUi, so the update lambda always passes the current bet.
    val onMaxCashoutUpdate = remember(cardActions, betUi) {
        { cardActions.onCashoutUpdate(betUi) }
    }

    // Arguments are passed by position, so their order must match BetCashoutSection's parameter
    // order.
    BetCashoutSection(
        allowMaxCashoutUpdate,
        cashoutAmount,
        cashoutAvailability,
        cashoutType,
        isFreeBet,
        availabilityError,
        cashoutMessage,
        onCashoutClick,
        onInfoClick,
        onHelpClick,
        onMaxCashoutUpdate
    )
}
