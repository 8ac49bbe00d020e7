/*
 * Draws a short row of recent roulette results. LastWinningNumbers keeps the first maxNumbers
 * entries in their given order and places them in a LazyRow. RouletteNumberTile draws each entry
 * as a rounded, bordered box with a fill chosen from the number's colour.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.enums.CasinoRouletteNumberColour

@Composable
internal fun LastWinningNumbers(
	lastWinningNumbers: List<CasinoRouletteNumber>,
	modifier: Modifier = Modifier,
	maxNumbers: Int = 3,
) {
	// If the list is shorter than maxNumbers, all of it is kept. A maxNumbers of zero gives an
	// empty row, and a negative value makes take throw IllegalArgumentException.
	val lastWinningNumbersLimit = lastWinningNumbers.take(maxNumbers)

	// The row is capped at 200dp wide, and being lazy, any tiles past that width scroll instead of
	// squeezing.
	LazyRow(
		modifier = modifier.widthIn(max = 200.dp),
		horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
	) {
		// The minimum size keeps tiles the same width for a one-digit and a two-digit value.
		items(lastWinningNumbersLimit) { number ->
			RouletteNumberTile(
				number = number,
				modifier = Modifier.defaultMinSize(minWidth = 24.dp, minHeight = 16.dp),
			)
		}
	}
}

@Composable
private fun RouletteNumberTile(
	number: CasinoRouletteNumber,
	modifier: Modifier,
) {
	val borderColor = ColorPalette.tileBorder
	// This when is an expression over the enum, so a new colour entry will not compile until it is
	// handled here.
	val backgroundColor = when (number.colour) {
		CasinoRouletteNumberColour.GREEN -> ColorPalette.green
		CasinoRouletteNumberColour.BLACK -> KdsTheme.getColorScheme().background.inverted
		CasinoRouletteNumberColour.RED -> ColorPalette.red
	}
	// The same shape is passed to both background and border so the fill and outline corners line
	// up.
	val shape = RoundedCornerShape(4.dp)

	Box(
		modifier = modifier
			.background(color = backgroundColor, shape)
			.border(width = 1.dp, color = borderColor, shape = shape)
			.padding(horizontal = 4.dp, vertical = 2.dp),
		contentAlignment = Alignment.Center,
	) {
		// The text is white on every fill and is cut to one line with an ellipsis if the tile
		// cannot grow.
		Text(
			text = number.value,
			color = KdsTheme.getColorScheme().text.absolute.white,
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = KdsTheme.getTypography().label.small,
		)
	}
}
