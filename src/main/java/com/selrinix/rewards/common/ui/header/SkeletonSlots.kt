package com.selrinix.rewards.common.ui.header

import androidx.compose.runtime.Composable

/**
 * Extra header content: [skeleton] is shown while loading, [content] otherwise.
 */
class SkeletonSlots(
    val skeleton: @Composable () -> Unit,
    val content: @Composable () -> Unit
)
