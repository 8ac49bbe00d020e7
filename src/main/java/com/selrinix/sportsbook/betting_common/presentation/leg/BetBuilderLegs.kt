/*
 * Draws a vertical list of items, each with a bullet to its left, for bet-builder legs. legItems
 * builds one row per item and calls divider for the bullet column. All sizes, gaps and colours
 * come from the BettingOddsStyle passed in: shape is the bullet padding, elevation the bullet
 * size, cornerRadius the gap between bullet and content, and strokeWidth the space below each item
 * except the last.
 */
@file:JvmName("BetBuilderLegs")

package com.selrinix.sportsbook.betting_common.presentation.leg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * Fixed connector width, independent of the style, so every list draws a line of the same
 * thickness.
 */
val dividerThickness = 1.dp

/**
 * Lays out items in a column, each preceded by a bullet; bullets of
 * consecutive items are joined by a vertical line.
 */
@Composable
fun <T> legItems(
	items: List<T>,
	itemContent: @Composable (T) -> Unit,
	modifier: Modifier = Modifier,
	style: BettingOddsStyle = BettingOddsStyle.Defaults.create()
) {
	Column(modifier = modifier) {
		items.forEachIndexed { index, item ->
			val isLast = index == items.lastIndex

			// IntrinsicSize.Max makes the row as tall as its tallest child, so the fillMaxHeight
			// columns inside stretch to that height and the connector reaches the row's bottom
			// edge.
			Row(
				modifier = Modifier
					.height(IntrinsicSize.Max),
				horizontalArrangement = Arrangement.spacedBy(style.cornerRadius),
			) {
				divider(isLast = isLast, style = style)

				Column(modifier = Modifier.fillMaxHeight()) {
					itemContent(item)
					// The spacer adds to the row's height, so the connector also runs through the
					// gap between items.
					if (!isLast) {
						Spacer(modifier = Modifier.height(style.strokeWidth))
					}
				}
			}
		}
	}
}

@Composable
fun divider(
	isLast: Boolean,
	style: BettingOddsStyle,
	modifier: Modifier = Modifier
) {
	// The corner radius comes from the theme rather than the style, and the border and background
	// share this shape.
	val bulletShape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
	Column(
		modifier = Modifier.fillMaxHeight(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The padding comes before size, so it offsets the bullet without shrinking it.
		Box(
			modifier = Modifier
				.padding(style.shape)
				.size(style.elevation)
				.border(KdsTheme.dimensions.borderWidth, style.borderColor, bulletShape)
				.background(style.backgroundColor, bulletShape)
		)
		// Only the last item has no connector, so the chain ends at the final bullet.
		if (!isLast) {
			VerticalDivider(
				thickness = dividerThickness,
				color = style.borderColor
			)
		}
	}
}
