/*
 * Lays out the bet footer's action row, which holds up to three optional buttons: rebet, share and
 * booking code. Each button is the `Button` from the footer package, and callers supply the
 * visibility flags and click handlers. Only rebet passes a loading flag, so only it can show a
 * spinner.
 */
@file:JvmName("FooterActionsKt")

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
 * All buttons use `weight(1f)`, so the visible ones split the full width equally. For example, two
 * visible buttons get half the width each, and a single visible button fills the row. If every
 * flag is false, the row is empty.
 */
@Composable
internal fun ActionRow(
    showRebet: Boolean,
    showShare: Boolean,
    showBookCode: Boolean,
    rebetLoading: Boolean,
    onRebetClick: () -> Unit,
    onShareClick: () -> Unit,
    onBookCodeClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Only this button forwards `rebetLoading`, so its icon is replaced by a spinner while a rebet
    // is in progress.
    if (showRebet) {
        Button(
            icon = R.drawable.ic_repeat,
            modifier = Modifier
                .testTag("rebet_button")
                .weight(1f),
            text = stringResource(R.string.bets___rebet),
            onClick = onRebetClick,
            isLoading = rebetLoading,
        )
    }

    // Share never shows a loading state because `isLoading` keeps its default of false.
    if (showShare) {
        Button(
            icon = R.drawable.ic_share,
            modifier = Modifier
                .testTag("share_button")
                .weight(1f),
            text = stringResource(R.string.bets___share_title),
            onClick = onShareClick,
        )
    }

    if (showBookCode) {
        Button(
            icon = R.drawable.ic_generate_booking_code,
            modifier = Modifier
                .testTag("book_code_button")
                .weight(1f),
            text = stringResource(R.string.bets___share_book_code),
            onClick = onBookCodeClick,
        )
    }
}
