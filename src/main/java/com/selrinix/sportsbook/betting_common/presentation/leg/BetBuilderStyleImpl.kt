/*
 * Supplies a BettingOddsStyle built from bullet settings by passing each one through a generic
 * getter. bulletPaddings becomes shape, textVerticalSpacing becomes strokeWidth, bulletSize
 * becomes elevation and rowSpacing becomes cornerRadius. The two colours map straight to
 * borderColor and backgroundColor. The hand-written equals, hashCode and toString cover all six
 * constructor values, so instances compare by value.
 */
package com.selrinix.sportsbook.betting_common.presentation.leg

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BetBuilderStyleImpl(
	val bulletColor: Color,
	val bulletBackgroundColor: Color,
	val bulletPaddings: PaddingValues,
	val rowSpacing: Dp,
	val textVerticalSpacing: Dp,
	val bulletSize: Dp
) : BettingOddsStyle {
	override val shape: PaddingValues
		get() = bulletPaddings

	override val strokeWidth: Dp
		get() = textVerticalSpacing

	override val borderColor: Color
		get() = bulletColor

	override val backgroundColor: Color
		get() = bulletBackgroundColor

	override val elevation: Dp
		get() = bulletSize

	override val cornerRadius: Dp
		get() = rowSpacing

	/**
	 * Folds the six values with multiplier 31 in the same order that equals compares them, so
	 * equal instances give equal hashes.
	 */
	override fun hashCode(): Int {
		var result = bulletColor.hashCode()
		result = 31 * result + bulletBackgroundColor.hashCode()
		result = 31 * result + bulletPaddings.hashCode()
		result = 31 * result + rowSpacing.hashCode()
		result = 31 * result + textVerticalSpacing.hashCode()
		result = 31 * result + bulletSize.hashCode()
		return result
	}

	override fun toString(): String {
		return "BetBuilderStyleImpl(bulletColor=$bulletColor, bulletBackgroundColor=$bulletBackgroundColor, bulletPaddings=$bulletPaddings, rowSpacing=$rowSpacing, textVerticalSpacing=$textVerticalSpacing, bulletSize=$bulletSize)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BetBuilderStyleImpl) return false
		return bulletColor == other.bulletColor &&
				bulletBackgroundColor == other.bulletBackgroundColor &&
				bulletPaddings == other.bulletPaddings &&
				rowSpacing == other.rowSpacing &&
				textVerticalSpacing == other.textVerticalSpacing &&
				bulletSize == other.bulletSize
	}
}
