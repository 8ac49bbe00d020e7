/*
 * Renders a bet card's cashout area inside a column: an optional divider, an animated switch
 * between the cashout button and the confirmation sheet, and a message banner below. The
 * confirmation state is read once through a lambda and drives both the animation target and the
 * warning lookup.
 */
package gr.valdelor.sportsbook.myBets.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.models.CashoutAvailability
import gr.valdelor.sportsbook.myBets.models.CashoutConfirmationState
import gr.valdelor.sportsbook.myBets.models.CashoutExtraWarningMessage
import gr.valdelor.sportsbook.myBets.models.CashoutType
import gr.valdelor.sportsbook.myBets.ui.body.BetMessageType
import gr.valdelor.sportsbook.myBets.ui.body.MessageBanner

@Composable
fun ColumnScope.CashoutActions(
    hideDivider: Boolean,
    cashoutText: String?,
    cashoutAvailability: CashoutAvailability?,
    cashoutType: CashoutType,
    isGeoBlocked: Boolean,
    cashoutInfo: CashoutExtraWarningMessage?,
    message: String?,
    onCashoutClick: () -> Unit,
    onShowDetailsClick: () -> Unit,
    onInfoClick: () -> Unit,
    cashoutConfirmationState: () -> CashoutConfirmationState,
) {
    // Invoked once per composition, so the animated content and the warning banner see the same
    // state value.
    val state = cashoutConfirmationState.invoke()
    // The whole cashout block is skipped when the text or availability is missing or availability
    // is NOTAVAILABLE; the banner below can still show in that case.
    if (cashoutText != null && cashoutAvailability != null && cashoutAvailability != CashoutAvailability.NOTAVAILABLE) {
        if (!hideDivider) HorizontalDivider(color = KdsTheme.getColors().border.divider.color)

        // The content animates whenever state changes, for example from a button state to
        // InConfirmation, swapping the button and the sheet; cashoutText and availability come
        // from this outer scope.
        AnimatedContent(
            targetState = state,
            label = "Cashout cross fade",
        ) { targetState ->
            CashoutAnimatedContent(
                cashoutType = cashoutType,
                cashoutInfo = cashoutInfo,
                isGeoBlocked = isGeoBlocked,
                onInfoClick = onInfoClick,
                onShowDetailsClick = onShowDetailsClick,
                cashoutText = cashoutText,
                cashoutAvailability = cashoutAvailability,
                onCashoutClick = onCashoutClick,
                state = targetState,
            )
        }
    }

    // Only WarningDuringConfirmation carries a description, so any other state yields null here.
    val warningWhileConfirming =
        (state as? CashoutConfirmationState.WarningDuringConfirmation)?.description
    val warningText = warningWhileConfirming?.buildText()
    // A non-null message wins over the warning text; when both are null, no banner and no spacer
    // are drawn.
    val displayText =
        message
            ?: warningText
    displayText?.let { messageText ->
        val messageType =
            when {
                // The type follows warningText, not the text shown, so a message with a warning
                // present is styled WARNING, and a message alone is styled INFO.
                warningText != null -> BetMessageType.WARNING
                else -> BetMessageType.INFO
            }

        MessageBanner(
            modifier =
                Modifier.padding(horizontal = 8.dp),
            message = messageText,
            type = messageType,
        )

        // This 8.dp gap below the banner exists only when a banner is shown.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
