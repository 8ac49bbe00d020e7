/*
 * Renders the cash-out confirmation card as a full-width column on the elevated background with
 * 8dp rounded corners. From top to bottom it shows an optional risk-free banner, a heading that
 * joins the cash-out type's title with the amount, an optional extra warning, and then the action
 * area. That area is built by MainScreenLambda from the cancel and confirm callbacks and the
 * cash-out type. The action area alone is composed with a smaller minimum interactive size.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import renlaFen.presentation.components.main.MainScreenLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.myBets.models.CashoutExtraWarningMessage
import gr.valdelor.sportsbook.myBets.models.CashoutType

val minTouchTargetSize = 32f

@Composable
fun showCashoutSheet(
    cashoutAmount: String,
    cashoutType: CashoutType,
    cashoutExtraWarningMessage: CashoutExtraWarningMessage?,
    showRiskFree: Boolean,
    cashoutConfirm: () -> Unit,
    cashoutCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxWidth(1F)
            .background(
                KdsTheme.colorScheme.background.elevated,
                RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The risk-free row is left out of composition when showRiskFree is false. It has no
        // fallback space, so the heading moves up to the top of the card.
        if (showRiskFree) {
            Row(
                Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services read only the text next to it.
                Icon(
                    painterResource(R.drawable.ic_risk_free_token),
                    null,
                    Modifier.size(40.dp),
                    KdsTheme.colorScheme.icon.accent.secondary
                )
                Text(
                    stringResource(cashoutType.warningMessageRiskFree),
                    Modifier.padding(start = 4.dp),
                    color = KdsTheme.colorScheme.text.neutral.secondary,
                    style = KdsTheme.semanticsLocalB.body.emphasized
                )
            }
        }
        // The localized title and the amount string are joined with a single space. For example, a
        // title "Cash out" and an amount "12.50" give "Cash out 12.50". The amount is shown as
        // passed, with no formatting here.
        Text(
            "${stringResource(cashoutType.confirmationTitle)} $cashoutAmount",
            Modifier.padding(top = 8.dp),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.semanticsLocalB.heading.emphasized,
        )
        // Nothing is drawn for a null warning. When arguments is null, the plain string resource
        // is used. Otherwise arguments is passed to stringResource as format arguments.
        cashoutExtraWarningMessage?.let { extraWarningMessage ->
            Text(
                if (extraWarningMessage.arguments == null) stringResource(extraWarningMessage.message)
                else stringResource(extraWarningMessage.message, extraWarningMessage.arguments),
                Modifier.padding(8.dp),
                color = KdsTheme.colorScheme.text.neutral.secondary,
                textAlign = TextAlign.Center,
                style = KdsTheme.semanticsLocalB.body.regular,
            )
        }
        // The smaller minimum size is scoped to this block, so the texts and icon above keep the
        // inherited value.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides minTouchTargetSize.dp
        ) {
            // The arguments are positional, cancel first and confirm second, so swapping them
            // would swap which callback each control receives.
            MainScreenLambda(
                cashoutCancel,
                cashoutConfirm,
                cashoutType
            )
        }
    }
}
