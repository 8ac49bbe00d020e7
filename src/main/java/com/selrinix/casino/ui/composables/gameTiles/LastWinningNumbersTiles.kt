/*
 * Lays out a live game tile with its content along the bottom edge. A Box fills the space the
 * caller's modifier allows, and a full-width Row aligned to its bottom start hosts
 * GameTileGradientContent, which receives every parameter unchanged.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.ui.image.ImageSource

@Composable
fun LastWinningNumbersTile(
    title: String,
    subTitle: String,
    lastWinningNumbers: List<CasinoRouletteNumber>,
    availableSeats: Int,
    totalSeats: Int,
    gradientColourHex: String,
    imageSource: ImageSource?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so fillMaxSize applies within any size limits the caller
    // set.
    Box(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Only the parameter names change here: subTitle becomes subtitle and
            // gradientColourHex becomes gradientColorHex.
            GameTileGradientContent(
                title = title,
                subtitle = subTitle,
                image = imageSource,
                gradientColorHex = gradientColourHex,
                lastWinningNumbers = lastWinningNumbers,
                availableSeats = availableSeats,
                totalSeats = totalSeats,
            )
        }
    }
}
