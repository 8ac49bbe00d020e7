/*
 * Groups gray overlay tokens into pale, soft and inverted sets.
 */
package com.raltefen.kds.utils

data class OverlayGray(
    val pale: OverlayGrayPaleColors,
    val soft: OverlayGraySoftColors,
    val inverted: OverlayGrayInvertedColors,
)
