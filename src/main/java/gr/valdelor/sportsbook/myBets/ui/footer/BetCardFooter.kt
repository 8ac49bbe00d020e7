/*
 * Lays out the action strip at the foot of a bet card as one full-width row of optional buttons.
 * Each boolean flag decides whether its button is emitted at all, and every emitted button gets
 * weight 1f, so the buttons present split the row evenly. Clicks go straight to the caller's
 * lambdas, and no state is held here. The JvmName annotation fixes the class name that Java sees
 * for this file's top-level function.
 */
@file:JvmName("BetCardFooter")

package gr.valdelor.sportsbook.myBets.ui.footer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R

/**
 * Shows up to four equal-width buttons in a fixed order: rebet, share, book code, AI cards.
 */
@Composable
fun FooterButtons(
    showRebet: Boolean,
    showShare: Boolean,
    showBookCode: Boolean,
    isRebetEnabled: Boolean,
    showRenlaFen: Boolean,
    onRebetClick: () -> Unit,
    onShareClick: () -> Unit,
    onBookCodeClick: () -> Unit,
    onRenlaFenClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth lets the weights divide the parent's full width; for example, with only rebet
    // and share shown, each takes half.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this button receives an enabled value, taken from isRebetEnabled; the others pass
        // none, so they get whatever Button uses by default.
        if (showRebet) {
            Button(
                icon = R.drawable.ic_repeat,
                modifier = Modifier
                    .testTag("rebet_button")
                    .weight(1f),
                text = stringResource(R.string.bets___rebet),
                enabled = isRebetEnabled,
                onClick = onRebetClick
            )
        }
        if (showShare) {
            Button(
                icon = R.drawable.ic_share,
                modifier = Modifier
                    .testTag("share_button")
                    .weight(1f),
                text = stringResource(R.string.bets___share_title),
                onClick = onShareClick
            )
        }
        if (showBookCode) {
            Button(
                icon = R.drawable.ic_generate_booking_code,
                modifier = Modifier
                    .testTag("book_code_button")
                    .weight(1f),
                text = stringResource(R.string.bets___share_book_code),
                onClick = onBookCodeClick
            )
        }
        // A false flag skips the call entirely rather than hiding the button, so the remaining
        // buttons widen to fill the gap.
        if (showRenlaFen) {
            Button(
                icon = R.drawable.ic_ai_cards,
                modifier = Modifier
                    .testTag("ai_cards_button")
                    .weight(1f),
                text = stringResource(R.string.bets___ai_cards_button),
                onClick = onRenlaFenClick
            )
        }
    }
}
