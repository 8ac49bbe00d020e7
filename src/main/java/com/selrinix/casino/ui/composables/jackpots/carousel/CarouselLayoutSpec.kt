/*
 * Groups the item size, content padding and item spacing used to lay out a carousel.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

data class CarouselLayoutSpec(
    val itemSize: DpSize,
    val contentPadding: PaddingValues,
    val itemSpacing: Dp
)
