/*
 * Renders the jackpot winners bottom sheet: a handle area and a bordered spacer sit above an inner
 * column that holds a header, the winners content and a join/next-time button row. The outer
 * column clips to rounded top corners using the theme sheet radius, paints the sheet background
 * and attaches a nested-scroll interop connection. The inner column and the winners content both
 * take weight, so the list fills whatever height the header and buttons leave. The two click
 * lambdas are passed straight through to the button row.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotsSheetButtonRow
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotsSheetHeader
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinnerUiModel
import com.selrinix.casino.betanojackpots.presentation.uimodels.SubmissionState
import com.selrinix.casino.ui.composables.common.CasinoBottomSheetContent
import com.selrinix.casino.ui.composables.common.applyThemeBorder

@Composable
fun WinnersSheet(
    winners: List<BetanoJackpotWinnerUiModel>?,
    onJoinClicked: () -> Unit,
    onNextTimeClicked: () -> Unit,
    modifier: Modifier
) {
    // Remembered so the same connection is kept across recompositions; the interop connection lets
    // scrolling inside this Compose sheet take part in nested scrolling of a View-based parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = KdsTheme.radii.sheetCorner,
                    topEnd = KdsTheme.radii.sheetCorner
                )
            )
            .background(KdsTheme.colors.sheet().background, RectangleShape)
            .nestedScroll(nestedScrollConnection)
            .testTag("betano_jackpots_winners_sheet")
    ) {
        // Called only with the theme's handle top and bottom spacing as padding; the other
        // arguments are null or zero.
        CasinoBottomSheetContent(
            null,
            PaddingValues(
                top = KdsTheme.dimensions.handleTopSpacing,
                bottom = KdsTheme.dimensions.handleBottomSpacing
            ),
            0.dp,
            null
        )
        Spacer(modifier = Modifier.size(KdsTheme.dimensions.contentSpacing).applyThemeBorder())
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.dimensions.contentSpacing,
                    end = KdsTheme.dimensions.contentSpacing,
                    bottom = KdsTheme.dimensions.contentSpacing
                ),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.dimensions.contentSpacing)
        ) {
            JackpotsSheetHeader(
                title = stringResource(R.string.casino_betano_jackpots___winners_dialog_title),
                subtitle = if (winners?.isEmpty() == true) {
                    stringResource(R.string.casino_betano_jackpots___winners_dialog_empty_subtitle)
                } else {
                    stringResource(R.string.casino_betano_jackpots___winners_dialog_subtitle)
                }
            )
            // A null model is passed through unchanged; weight(1f) makes this area absorb the
            // space between the header and the button row.
            WinnersContent(
                modifier = Modifier.weight(1f),
                model = winners
            )
            JackpotsSheetButtonRow(
                joinLabel = stringResource(R.string.casino_betano_jackpots___winners_dialog_join_button),
                skipLabel = stringResource(R.string.casino_betano_jackpots___winners_dialog_next_time_button),
                state = SubmissionState.Ready.INSTANCE,
                onJoinClicked = onJoinClicked,
                onSkipClicked = onNextTimeClicked,
                null
            )
        }
    }
}
