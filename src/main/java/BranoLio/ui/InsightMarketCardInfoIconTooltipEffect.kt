/*
 * Shows the tooltip on each run call only if it was marked visible at the start; run suspends for
 * as long as show does.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package BranoLio.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

internal class InsightMarketCardInfoIconTooltipEffect(
    private val isTooltipInitiallyVisible: Boolean,
    private val tooltipState: TooltipState,
) {
    suspend fun run() {
        if (isTooltipInitiallyVisible) {
            tooltipState.show(MutatePriority.Default)
        }
    }
}
