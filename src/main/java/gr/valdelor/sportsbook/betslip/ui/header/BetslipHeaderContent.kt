package gr.valdelor.sportsbook.betslip.ui.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.flow.first

/**
 * Betslip header row: a clear button followed by a horizontally scrollable row
 * of book code, save and share actions.
 *
 * @param headerData data model for the header
 * @param actions event handlers for header actions
 * @param visible whether the header is shown
 * @param onAnimationFinished called once the visibility animation has settled
 */
@Composable
fun BetslipHeader(
    headerData: BetslipHeaderData,
    actions: BetslipHeaderActions,
    visible: Boolean,
    onAnimationFinished: (Boolean) -> Unit
) {
    // The LaunchedEffect sits inside the AnimatedVisibility content, so it only runs while that
    // content is composed, that is during enter, visible or exit.
    AnimatedVisibility(visible = visible) {
        Row(
            modifier = Modifier
                .padding(top = KdsTheme.semantics.space300)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.space200)
        ) {
            // The clear button stays outside the scrolling row, so it remains reachable however
            // many actions follow it.
            IconTextButton(
                testTag = "betslip_clear_button",
                iconId = R.drawable.ic_delete,
                onClick = actions.onClearBetslipClick
            )
            // weight with fill = false lets this row shrink and scroll when space is short,
            // without stretching to the full remaining width when its buttons fit.
            Row(
                Modifier
                    .horizontalScroll(rememberScrollState())
                    .weight(1f, fill = false),
                horizontalArrangement = Arrangement.spacedBy(KdsTheme.semantics.space200)
            ) {
                if (headerData.isBookCodeEnabled) {
                    IconTextButton(
                        iconId = R.drawable.ic_generate_booking_code,
                        contentDescription = stringResource(R.string.bets___share_book_code),
                        onClick = actions.onBookCodeClick
                    )
                }
                if (headerData.isSaveEnabled) {
                    // The save button takes both the save and go-to-saved handlers; which one a
                    // click triggers depends on isSaved and isEnabled inside SaveButton.
                    SaveButton(
                        isSaved = headerData.isSaved,
                        isEnabled = headerData.isSaveNavigationEnabled,
                        onSaveClick = actions.onSaveBetslipClick,
                        onGoToSavedClick = actions.onNavigateToSavedBetslipsClick
                    )
                }
                if (headerData.isShareEnabled) {
                    IconTextButton(
                        testTag = "betslip_share_button",
                        iconId = R.drawable.ic_share,
                        contentDescription = stringResource(id = R.string.betslip___header_share),
                        onClick = actions.onShareBetslipClick
                    )
                }
            }
        }
        // Reports once the visibility transition has settled
        LaunchedEffect(transition.targetState) {
            // first suspends until the transition is no longer running and has reached its target,
            // then the state it settled in is reported.
            snapshotFlow { transition.isRunning || transition.currentState != transition.targetState }
                .first { isRunning -> !isRunning }
            // This passes true when the header settled as shown and false when it settled as
            // hidden.
            onAnimationFinished(transition.currentState == EnterExitState.Visible)
        }
    }
}
