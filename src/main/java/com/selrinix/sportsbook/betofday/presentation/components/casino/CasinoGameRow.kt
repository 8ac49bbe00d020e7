/*
 * Lays out at most the first four games as jackpot tiles in a 74dp-high row with 8dp gaps. Each
 * tile reports a main click to onGameClick and an extra-listener state change to
 * onGameStateChanged. Both callbacks receive the game and its index in the row.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameTiles.JackpotPoolGameTile
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel

@Composable
fun CasinoGameRow(
    games: List<CasinoMiniGameUiModel>,
    onGameClick: (CasinoMiniGameUiModel, Int) -> Unit,
    modifier: Modifier = Modifier,
    onGameStateChanged: (CasinoMiniGameUiModel, Int, Boolean) -> Unit = { _, _, _ -> },
) {
    // Returning early emits no Row, so an empty list reserves no 74dp of space.
    if (games.isEmpty()) return

    // At most four tiles are shown
    val displayGames = remember(games) { games.take(4) }

    // The row height matches the 74.dp passed to each tile.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // take(4) keeps the list's leading order, so the index here also equals the game's
        // position in the original games list.
        displayGames.forEachIndexed { index, game ->
            JackpotPoolGameTile.showJackpotTile(
                game,
                74.dp,
                8.dp,
                mainTileOnClickListener = { onGameClick(game, index) },
                extraOnClickListener    = { state -> onGameStateChanged(game, index, state) },
                selectedOpacity         = 1,
                strokeColor             = KdsTheme.getColorScheme().border().gameTile.selected,
            )
        }
    }
}
