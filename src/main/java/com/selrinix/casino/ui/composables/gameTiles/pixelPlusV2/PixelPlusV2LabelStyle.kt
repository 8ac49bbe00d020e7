/*
 * Names the three visual styles a label can be drawn in.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2

enum class PixelPlusV2LabelStyle {
	Default,
	Highlighted,
	Branded
}
