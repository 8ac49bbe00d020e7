/*
 * Builds the cashout button from a single availability flag. That flag both enables the Material 3
 * Button and decides whether its content shows the label and amount or the not-available text.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.material3.Button
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.myBets.models.CashoutAvailability
import gr.valdelor.sportsbook.myBets.models.CashoutType

@Composable
fun CashoutButton(
    cashoutAmount: String,
    cashoutType: CashoutType,
    cashoutAvailability: CashoutAvailability,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val available = cashoutAvailability == CashoutAvailability.AVAILABLE

    // Overrides the Material 3 minimum interactive size for this button only, so it is padded to
    // at least 32dp instead of the default 48dp.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides minTouchTarget) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = available,
        ) {
            CashoutButtonContent(
                type = cashoutType,
                amount = cashoutAmount,
                showsLabel = available
            )
        }
    }
}

val minTouchTarget = 32.dp
