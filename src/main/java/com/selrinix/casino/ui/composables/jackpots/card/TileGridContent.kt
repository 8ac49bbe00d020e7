/*
 * Renders one centered row of fixed-width jackpot game tiles, showing only as many of the pool's
 * games as fit the measured width. The capacity is worked out from the incoming maximum width, and
 * then the leading games up to that count are laid out with uniform spacing. Each tile click or
 * info action is reported with the tile's index, the game and the pool.
 */
package com.selrinix.casino.ui.composables.jackpots.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.selrinix.casino.ui.composables.gameTiles.showJackpotTile
import com.selrinix.casino.ui.uimodels.CasinoMiniGameUiModel
import com.selrinix.casino.ui.uimodels.JackpotPool

/**
 * Lays out as many jackpot tiles as fit in a single row within the available width.
 */
@Composable
internal fun TileGridContent(
    spacing: Dp,
    tileWidth: Dp,
    pool: JackpotPool,
    onTileClick: (Int, CasinoMiniGameUiModel, JackpotPool) -> Unit,
    onTileAction: (CasinoMiniGameUiModel, JackpotPool, Int, Boolean) -> Unit
) {
    // BoxWithConstraints is needed because the capacity depends on the maximum width, which is
    // known only at measure time.
    BoxWithConstraints {
        // Floor capacity, but always at least one tile. Games that don't fit on this
        // row are dropped.
        val capacity = maxOf(((maxWidth + spacing) / (tileWidth + spacing)).toInt(), 1)
        // n tiles take n·tileWidth + (n−1)·spacing, so adding one spacing to the width gives the
        // floor formula; for example, 330 width, 100 tile and 10 spacing give 340 / 110 ≈ 3.09, so
        // 3 tiles using 320. An empty games list produces an empty row.
        val displayed = pool.games.take(minOf(capacity, pool.games.size))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            // take keeps the leading games, so the index here equals the game's position in
            // pool.games.
            displayed.forEachIndexed { index, game ->
                showJackpotTile(
                    game = game,
                    width = tileWidth,
                    onClick = { onTileClick(index, game, pool) },
                    onDisplayGameInfo = { action -> onTileAction(game, pool, index, action) },
                    modifier = Modifier
                        .testTag("casinoJackpotGameTile"),
                )
            }
        }
    }
}
