/*
 * Lays out one pending-settlement entry by wrapping PendingSettlementItemContent in a
 * ConstraintLayout that carries the caller's modifier. Every field passes through unchanged, along
 * with the two spacings fixed below.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun PendingSettlementItem(
    modifier: Modifier,
    title: String,
    subTitle: String,
    score: String,
    amount: Long,
    settledMatches: String,
) {
    // Both spacings are fixed here rather than taken as parameters, so every entry gets the same
    // 12.dp and 4.dp gaps.
    val horizontalSpacing = 12.dp
    val verticalSpacing = 4.dp

    ConstraintLayout(modifier = modifier) {
        PendingSettlementItemContent(
            score = score,
            amount = amount,
            title = title,
            settledMatches = settledMatches,
            subTitle = subTitle,
            verticalSpacing = verticalSpacing,
            horizontalSpacing = horizontalSpacing,
        )
    }
}
