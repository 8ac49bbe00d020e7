/*
 * Draws the jackpot opt-in bottom sheet: a panel with rounded top corners that holds the sheet
 * chrome, a title and subtitle, the contribution amounts, and the join and next-time buttons. All
 * state comes from the contribution UI model. Every user action goes straight out through the
 * three callbacks, so the sheet keeps no state of its own and the caller decides what a selected
 * amount or a button press does. Text comes from string resources, so it follows the app's locale.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.optin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.common.BetanoJackpotsSheetHeader
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotsSheetButtons
import com.selrinix.casino.betanojackpots.presentation.composables.contribution.ContributionAmounts
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionUiModel
import com.selrinix.casino.ui.composables.common.CasinoBottomSheetContent
import com.selrinix.casino.ui.composables.common.bottomSheetAdjusted

@Composable
fun OptInSheet(
    contribution: BetanoJackpotsContributionUiModel,
    onAmountSelected: (Int) -> Unit,
    onJoinClicked: () -> Unit,
    onNextTimeClicked: () -> Unit
) {
    // Clip comes before background so the secondary-colour fill is cut to the rounded top corners.
    // Swapping the two would paint square corners behind the rounding. The test tag lets UI tests
    // find the whole sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = KdsTheme.radius.large,
                    topEnd = KdsTheme.radius.large
                )
            )
            .background(KdsTheme.colors.foreground.secondary)
            .testTag("betano_jackpots_opt_in_sheet")
    ) {
        // The positional arguments are passed as they stand. Only the small top padding and
        // extra-small bottom padding are set here; the other arguments are null or zero.
        CasinoBottomSheetContent(
            null,
            PaddingValues(
                top = KdsTheme.spacing.small,
                bottom = KdsTheme.spacing.xSmall
            ),
            0.dp,
            null
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.medium).bottomSheetAdjusted())
        // This column has side and bottom padding but zero top padding, because the spacer above
        // already supplies that gap. spacedBy puts a medium gap between the header and the amounts
        // block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.spacing.medium,
                    top = 0.dp,
                    end = KdsTheme.spacing.medium,
                    bottom = KdsTheme.spacing.medium
                ),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
        ) {
            BetanoJackpotsSheetHeader(
                title = stringResource(R.string.casino_betano_jackpots___optin_dialog_title),
                subtitle = stringResource(R.string.casino_betano_jackpots___optin_dialog_subtitle),
            )

            // Amounts and buttons share a plain column, so they sit together without the medium
            // gap that separates them from the header.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                ContributionAmounts(
                    amounts = contribution.amounts,
                    areEnabled = contribution.areAmountsEnabled,
                    onAmountSelected = onAmountSelected,
                )
                JackpotsSheetButtons(
                    joinButtonText = stringResource(R.string.casino_betano_jackpots___optin_dialog_join_button),
                    cancelButtonText = stringResource(R.string.casino_betano_jackpots___optin_dialog_next_time_button),
                    actionsState = contribution.actionsState,
                    onJoinClicked = onJoinClicked,
                    onNextTimeClicked = onNextTimeClicked,
                )
            }
        }
    }
}
