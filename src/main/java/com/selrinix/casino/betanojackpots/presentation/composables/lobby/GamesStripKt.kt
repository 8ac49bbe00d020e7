/*
 * Renders a lobby section made of up to three game tiles in a centred row, followed by a "view
 * all" link when there are games to count. GamesStrip lays out the tiles and passes each tap or
 * info request to its caller along with the tile's position. ViewAllGamesButton draws the link
 * text with an arrow icon and simply invokes the supplied callback. No state is held here, so
 * everything shown comes from the parameters.
 */
@file:JvmName("GamesStripKt")

package com.selrinix.casino.betanojackpots.presentation.composables.lobby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.common.GameTile
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.modifier.clickable

/**
 * Fixed width given to every tile, so the tile count plus the item spacing decides how wide the
 * row is.
 */
private val tileWidth = 72.dp
/**
 * Used as the minimum height of the view-all button rather than as padding.
 */
private val viewAllPadding = 32.dp

/**
 * The tile count and the link count are independent: with ten games and totalCount 25, three tiles
 * appear and the link reports 25.
 */
@Composable
fun GamesStrip(
    games: ArrayList<GameCardModel>,
    totalCount: Int,
    onGameClicked: (GameCardModel, index: Int) -> Unit,
    onDisplayMoreInfo: (GameCardModel, index: Int, fromLobby: Boolean) -> Unit,
    onViewAllGamesClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .testTag("betano_jackpots_lobby_games_strip"),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        Row(
            horizontalArrangement = Arrangement.spacedBy(
                KdsTheme.semantics.itemSpacing,
                Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.Top,
        ) {

            // Only the first three entries are drawn, so index is 0, 1 or 2 and matches the
            // position in the list passed in. Fewer than three games gives fewer tiles, and an
            // empty list leaves the row empty. The info callback always reports fromLobby as true.
            games
                .take(3)
                .forEachIndexed { index, game ->
                    GameTile(
                        game = game,
                        onClick = { onGameClicked(game, index) },
                        onDisplayMoreInfo = { onDisplayMoreInfo(game, index, true) },
                        modifier = Modifier
                            .width(tileWidth)
                            .testTag("betano_jackpots_game_tile_$index")
                    )
                }

        }

        // A zero or negative total hides the link even when tiles are shown.
        if (totalCount > 0) {
            ViewAllGamesButton(
                count = totalCount,
                onClick = onViewAllGamesClicked,
            )
        }
    }
}

@Composable
internal fun ViewAllGamesButton(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // heightIn keeps the row at least 32dp tall even when the text line is shorter.
    Row(
        modifier = modifier
            .heightIn(min = viewAllPadding)
            .padding(horizontal = KdsTheme.Semantics.spacing)
            .clickable { onClick() }
            .testTag("betano_jackpots_lobby_view_all_games_button"),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The string resource takes count as a format argument, and the ellipsis with maxLines = 1
        // keeps long translations on a single line.
        Text(
            text = stringResource(
                id = R.string.casino_betano_jackpots___lobby_widget_view_all_games_button,
                count
            ),
            color = KdsTheme.ColorScheme.Text.textBrandPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.Typography.large.textStyle
        )

        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it.
        Icon(
            painter = painterResource(R.drawable.ic_casino_show_all_action),
            contentDescription = null,
            modifier = Modifier
                .size(KdsTheme.textSemantics.iconSize),
            tint = KdsTheme.ColorScheme.Icons.iconActiveAccent
        )
    }
}
