/*
 * Lists three game tile aspect ratios, each with its value as a Float.
 */
package com.selrinix.casino.ui.uimodels.gameTile

internal enum class GameTileAspectRatio(val value: Float) {
    Ratio1x1(1f),
    Ratio3x4(0.75f),
    Ratio4x3(4f / 3f),
}
