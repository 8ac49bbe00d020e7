package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.CasinoRouletteNumber

// Kept out of the build (build-excludes.txt): the other version's LastWinningNumbers, moved unchanged from
// GameTileKt.kt; GameTileContentKt.kt declares the same composable for this version (one name, one package).

@Composable
fun LastWinningNumbers(
    availableSeats: Int,
    totalSeats: Int,
    lastWinningNumbers: List<CasinoRouletteNumber>,
    modifier: Modifier = Modifier
) {
    // Winning numbers take priority; seat info is shown only when there are no numbers, and
    // nothing is shown when totalSeats is zero or negative or availableSeats is negative.
    if (lastWinningNumbers.isNotEmpty()) {
        WinningNumbersRow(lastWinningNumbers, modifier)
    } else if (availableSeats >= 0 && totalSeats > 0) {
        GameTileMetadataSection(
            availableSeats = availableSeats,
            totalSeats = totalSeats,
            modifier = modifier
        )
    }
}
