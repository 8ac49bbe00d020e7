/*
 * Shows one cashout confirmation state as either the confirmation sheet or the plain cashout
 * button. It extends AnimatedContentScope, so it is meant to be called from inside an
 * AnimatedContent block that passes each target state in turn.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.myBets.models.CashoutAvailability
import gr.valdelor.sportsbook.myBets.models.CashoutConfirmationState
import gr.valdelor.sportsbook.myBets.models.CashoutExtraWarningMessage
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.ui.CashoutButton
import gr.valdelor.sportsbook.myBets.ui.body.showCashoutSheet

@Composable
fun AnimatedContentScope.CashoutAnimatedContent(
    cashoutType: CashoutType,
    cashoutInfo: CashoutExtraWarningMessage?,
    isGeoBlocked: Boolean,
    onInfoClick: () -> Unit,
    onShowDetailsClick: () -> Unit,
    cashoutText: String?,
    cashoutAvailability: CashoutAvailability?,
    onCashoutClick: () -> Unit,
    state: CashoutConfirmationState,
) {
    // InConfirmation shows the frozen cashout value kept for confirmation, or an empty string when
    // that value is null. Every other state, including WarningDuringConfirmation, renders the
    // button with the live cashoutText. The sheet gets 4.dp padding and the button 8.dp.
    when (state) {
        is CashoutConfirmationState.InConfirmation ->
            showCashoutSheet(
                cashoutValueText = state.frozenCashoutValueFormatted ?: "",
                cashoutType = cashoutType,
                cashoutInfo = cashoutInfo,
                isGeoBlocked = isGeoBlocked,
                onInfoClick = onInfoClick,
                onShowDetailsClick = onShowDetailsClick,
                modifier = Modifier.padding(4.dp),
            )
        else ->
            CashoutButton(
                cashoutText = cashoutText,
                cashoutType = cashoutType,
                cashoutAvailability = cashoutAvailability,
                onCashoutClick = onCashoutClick,
                modifier = Modifier.padding(8.dp),
            )
    }
}
