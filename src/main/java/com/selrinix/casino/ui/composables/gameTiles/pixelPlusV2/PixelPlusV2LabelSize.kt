/*
 * Names the three sizes a label can be drawn at.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2

enum class PixelPlusV2LabelSize {
	Small,
	Medium,
	Large
}
