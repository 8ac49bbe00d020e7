/*
 * Shows the lobby's join and winners buttons side by side on screens at least 480dp wide, and
 * stacked in a column otherwise. LobbyButtons picks the layout and hands each button the sizing
 * modifier it needs. JoinNowButton and WinnersButton wrap shared button components and add their
 * own text, test tags and styling. Click handling passes straight through to the caller's lambdas.
 */
@file:JvmName("LobbyButtonsKt")

package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.buttons.ActionButton
import com.selrinix.casino.ui.composables.common.buttons.CasinoButton

@Composable
fun LobbyButtons(
    onJoinNowClicked: () -> Unit,
    onWinnersClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The width check is keyed on configuration, so it is redone when the screen width changes,
    // for example on rotation: 480dp gives the row and 479dp gives the column.
    val configuration = LocalConfiguration.current
    // Wide screens place the buttons side by side, narrow ones stack them
    val isWideScreen = remember(configuration) { configuration.screenWidthDp >= 480 }
    if (isWideScreen) {
        Row(
            modifier = modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.Semantics.spacing),
            verticalAlignment = Alignment.Top,
        ) {
            // In the row, winners comes first and join second, the reverse of the column order
            // below. Equal weights with fill split the width evenly.
            WinnersButton(
                modifier = Modifier.weight(1f, fill = true),
                onClick = onWinnersClicked,
            )

            JoinNowButton(
                modifier = Modifier.weight(1f, fill = true),
                onClick = onJoinNowClicked
            )
        }
    } else {
        Column(
            modifier = modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.Semantics.spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The stacked layout puts join on top, with each button stretched to the full width.
            JoinNowButton(
                modifier = Modifier.fillMaxWidth(1f),
                onClick = onJoinNowClicked
            )

            WinnersButton(
                modifier = Modifier.fillMaxWidth(1f),
                onClick = onWinnersClicked,
            )
        }
    }
}

/**
 * modifier has no default, so every caller must supply the sizing (a weight or fillMaxWidth), and
 * the test tag is appended to it.
 */
@Composable
internal fun JoinNowButton(onClick: () -> Unit, modifier: Modifier) {
    ActionButton(
        modifier = modifier
            .testTag("betano_jackpots_lobby_join_button"),
        onClick = onClick,
        text = stringResource(id = R.string.casino_betano_jackpots___lobby_widget_join_button),
        showIcon = false,
        textStyle = KdsTheme.Typography.large.textStyle,
    )
}

@Composable
internal fun WinnersButton(onClick: () -> Unit, modifier: Modifier) {
    // Unlike the join button, this uses the general casino button with brand-coloured text instead
    // of the action style.
    CasinoButton(
        modifier = modifier
            .testTag("betano_jackpots_lobby_winners_button"),
        onClick = onClick,
        text = stringResource(id = R.string.casino_betano_jackpots___lobby_widget_winners_button),
        contentColor = KdsTheme.ColorScheme.Text.textBrandPrimary,
    )
}
