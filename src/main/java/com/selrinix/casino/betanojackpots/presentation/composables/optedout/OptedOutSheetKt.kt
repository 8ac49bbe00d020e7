/*
 * Builds a sheet with rounded top corners, theme background and a fixed test tag, stacking a top
 * sheet element, a header, a scrollable games row and a two-button row. Game clicks and more-info
 * requests pass straight to the games row, while the two buttons call onRejoinClicked and
 * onNextTimeClicked. gamesRowState controls the games row and also whether the header shows a
 * subtitle. The whole sheet joins nested scrolling with a parent Android View, so scrolling inside
 * it can work together with a View-based container.
 */
@file:JvmName("OptedOutSheetKt")

package com.selrinix.casino.betanojackpots.presentation.composables.optedout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.Dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.common.BetanoJackpotsGamesRow
import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotsSheetButtonRow
import com.selrinix.casino.betanojackpots.presentation.composables.common.BetanoJackpotsSheetHeader
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState
import com.selrinix.casino.betanojackpots.presentation.uimodels.CasinoImage
import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotGame
import com.selrinix.casino.betanojackpots.presentation.uimodels.SubmissionState
import com.selrinix.casino.ui.composables.common.CasinoBottomSheet
import com.selrinix.casino.ui.composables.common.sheetSpacer

/**
 * The function holds no state of its own, and every action goes back to the caller through the
 * four callbacks.
 */
@Composable
internal fun OptedOutDialog(
    gamesRowState: BetanoJackpotsGamesState,
    onGameClicked: (JackpotGame, CasinoImage) -> Unit,
    onDisplayMoreInfo: (JackpotGame, CasinoImage, Dp) -> Unit,
    onRejoinClicked: () -> Unit,
    onNextTimeClicked: () -> Unit,
) {
    // rememberNestedScrollInteropConnection forwards Compose nested-scroll events to a parent View
    // that supports nested scrolling, and it must be attached with nestedScroll on this Column to
    // have any effect.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // clip comes before background so the background is painted inside the rounded shape. With the
    // order reversed, the background would fill square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = KdsTheme.radius.sheet,
                    topEnd = KdsTheme.radius.sheet,
                )
            )
            .background(KdsTheme.colorScheme.background.color)
            .nestedScroll(nestedScrollInterop)
            .testTag("betano_jackpots_opted_out_sheet"),
    ) {
        CasinoBottomSheet(
            modifier = Modifier.padding(top = KdsTheme.spacing.medium, bottom = KdsTheme.spacing.default),
        )
        Spacer(Modifier.height(KdsTheme.spacing.large).sheetSpacer())

        // weight(1f, fill = false) lets this content column take only the height it needs, capped
        // at what remains in the outer Column after the top elements. That cap is what lets the
        // inner scroll area shrink on short screens.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth()
                .padding(
                    start = KdsTheme.spacing.large,
                    end = KdsTheme.spacing.large,
                    bottom = KdsTheme.spacing.large,
                ),
        ) {
            // Both strings are resolved on every composition, even when the subtitle is then
            // dropped.
            val title = stringResource(R.string.casino_betano_jackpots___opted_out_dialog_title)
            val subtitle = stringResource(R.string.casino_betano_jackpots___opted_out_dialog_subtitle)
            // The subtitle is passed as null only when gamesRowState equals HiddenGames. Every
            // other state shows it.
            BetanoJackpotsSheetHeader(
                title = title,
                subtitle = if (gamesRowState == BetanoJackpotsGamesState.HiddenGames) null
                else subtitle
            )
            Spacer(Modifier.height(KdsTheme.spacing.large))

            // Here too weight(1f, fill = false) bounds the scrolling column's height, so the
            // button row after it keeps its space and stays visible. The games row then scrolls
            // whenever it is taller than what is left.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
            ) {
                BetanoJackpotsGamesRow(
                    state = gamesRowState,
                    onGameClicked = onGameClicked,
                    onDisplayMoreInfo = onDisplayMoreInfo,
                )
            }

            // The state is always SubmissionState.Ready.INSTANCE, so this button row never
            // reflects any other submission state. Join maps to onRejoinClicked and skip maps to
            // onNextTimeClicked.
            JackpotsSheetButtonRow(
                joinLabel = stringResource(R.string.casino_betano_jackpots___opted_out_dialog_rejoin_button),
                skipLabel = stringResource(R.string.casino_betano_jackpots___opted_out_dialog_next_time_button),
                state = SubmissionState.Ready.INSTANCE,
                onJoinClicked = onRejoinClicked,
                onSkipClicked = onNextTimeClicked
            )
        }
    }
}
