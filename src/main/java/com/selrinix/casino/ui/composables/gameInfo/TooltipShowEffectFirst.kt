/*
 * Reports the request through the callback first, then shows the tooltip at default mutate
 * priority, suspending until show returns.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showTooltipFirst(
    onShowTooltipClicked: () -> Unit,
    tooltipState: TooltipState
) {
    onShowTooltipClicked()
    tooltipState.show(MutatePriority.Default)
}
