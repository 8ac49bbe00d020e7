/*
 * Builds the exit-intent bottom sheet as a column with rounded top corners. It holds a top handle
 * area and a separator, then a padded body with a header, a scrollable games row and a two-button
 * row. The sheet keeps no state of its own: game clicks and more-info requests go through the
 * games row, and the two buttons call the explore-games and next-time lambdas. Using weight with
 * fill = false on both the body and the inner games column lets the sheet shrink to short content.
 * When space is tight, only the games row gets squeezed, so the buttons stay on screen.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.exitintent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.common.BetanoJackpotsGamesRow
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotsSheetButtonRow
import com.selrinix.casino.betanojackpots.presentation.composables.common.BetanoJackpotsSheetHeader
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.betanojackpots.presentation.uimodels.SheetButtonsStyle
import com.selrinix.casino.ui.composables.common.CasinoBottomSheetContent
import com.selrinix.casino.ui.composables.common.headerSeparator

/**
 * The exit-intent bottom sheet: a header with title and subtitle, a scrollable games row and
 * the "explore games" / "next time" button pair.
 */
@Composable
fun ExitIntentSheet(
    gamesRowState: BetanoJackpotsGamesState,
    onGameClicked: (
        gameId: com.selrinix.casino.ui.models.CasinoGameId,
        componentProvider: com.raltefen.kifa.models.ComponentIdentifierProvider,
    ) -> Unit,
    onDisplayMoreInfo: (
        gameId: com.selrinix.casino.ui.models.CasinoGameId,
        componentProvider: com.raltefen.kifa.models.ComponentIdentifierProvider,
        experiment: com.selrinix.casino.ui.models.CasinoGameExperiment?,
    ) -> Unit,
    onExploreGamesClicked: () -> Unit,
    onNextTimeClicked: () -> Unit,
) {
    // Clipping comes before background so the surface colour follows the rounded top corners. The
    // nested-scroll interop connection passes scroll deltas from the games row to a View-based
    // nested-scroll parent that hosts this Compose content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = KdsTheme.radii.sheetCorner,
                    topEnd = KdsTheme.radii.sheetCorner,
                ),
            )
            .background(KdsTheme.colorScheme.surface.base)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("betano_jackpots_exit_intent_sheet"),
    ) {
        // Called with positional arguments. The only ones set are a zero dp value and a padding of
        // compact spacing above and handle spacing below; the two nulls are passed as they stand.
        CasinoBottomSheetContent(
            null,
            PaddingValues(
                top = KdsTheme.semantics.compactSpacing,
                bottom = KdsTheme.semantics.handleSpacing,
            ),
            0.dp,
            null,
        )
        // This spacer, at content-spacing height, carries the headerSeparator modifier that marks
        // where the top area ends and the body begins.
        Spacer(modifier = Modifier.height(KdsTheme.semantics.contentSpacing).headerSeparator())

        // The body has no top padding because the spacer above already gives that gap. Its weight
        // with fill = false caps it at the height left in the outer column without forcing it to
        // fill that height.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.semantics.contentSpacing,
                    end = KdsTheme.semantics.contentSpacing,
                    bottom = KdsTheme.semantics.contentSpacing,
                ),
        ) {
            // Title and subtitle are resolved from string resources on each composition, so they
            // follow the current locale.
            BetanoJackpotsSheetHeader(
                title = stringResource(R.string.casino_betano_jackpots___exit_intent_dialog_title),
                subtitle = stringResource(R.string.casino_betano_jackpots___exit_intent_dialog_subtitle),
            )
            // The unweighted header, this spacer and the button row are measured first. The
            // weighted games column below then gets at most the remaining height and scrolls
            // within it.
            Spacer(modifier = Modifier.height(KdsTheme.semantics.contentSpacing))

            // Only the games row scrolls; the header and the buttons stay in place.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The state and both callbacks pass to the games row unchanged.
                BetanoJackpotsGamesRow(
                    state = gamesRowState,
                    onGameClicked = onGameClicked,
                    onDisplayMoreInfo = onDisplayMoreInfo,
                )
            }
            // This row comes after the weighted column, so it keeps its full height. Explore games
            // maps to the join slot and next time to the skip slot, both in the ExitIntent style.
            JackpotsSheetButtonRow(
                joinLabel = stringResource(R.string.casino_betano_jackpots___exit_intent_dialog_explore_games_button),
                skipLabel = stringResource(R.string.casino_betano_jackpots___exit_intent_dialog_next_time_button),
                style = SheetButtonsStyle.ExitIntent,
                onJoinClicked = onExploreGamesClicked,
                onSkipClicked = onNextTimeClicked,
            )
        }
    }
}
