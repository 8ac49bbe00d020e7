/*
 * Shows the tooltip unconditionally with default priority; run suspends for as long as show does.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package BranoLio.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

internal class InsightMarketCardInfoIconTooltipShow(
    private val tooltipState: TooltipState,
) {
    suspend fun run() {
        tooltipState.show(MutatePriority.Default)
    }
}
