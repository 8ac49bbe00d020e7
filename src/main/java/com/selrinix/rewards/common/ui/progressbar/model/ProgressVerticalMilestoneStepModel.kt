package com.selrinix.rewards.common.ui.progressbar.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Represents a step in the vertical progress milestone.
 */
data class ProgressVerticalMilestoneStepModel(
    val color: Color,
    val backgroundColor: Color,
    val size: Dp,
    @DrawableRes val icon: Int?,
)
