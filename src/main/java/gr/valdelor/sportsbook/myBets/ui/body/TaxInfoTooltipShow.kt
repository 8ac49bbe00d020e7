/*
 * Suspends while it asks the given Material3 tooltip state to show, using the default mutate
 * priority.
 */
package gr.valdelor.sportsbook.myBets.ui.body

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun showTaxInfoTooltip(tooltipState: TooltipState) {
    tooltipState.show(MutatePriority.Default)
}
