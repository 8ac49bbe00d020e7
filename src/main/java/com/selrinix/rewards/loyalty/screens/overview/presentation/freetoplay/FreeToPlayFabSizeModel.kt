/*
 * Groups the dimensions one fab size resolves to: icon size, padding around the icon, and badge
 * size.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.freetoplay

import androidx.compose.ui.unit.Dp
import com.selrinix.rewards.common.ui.badge.BadgeSize

data class FreeToPlayFabSizeModel(
    val iconSize: Dp,
    val contentPadding: Dp,
    val badgeSize: BadgeSize
)
