/*
 * Suspends to show a tooltip only when it is not already visible, and returns at once otherwise.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun showTooltipIfHidden(tooltipState: TooltipState) {
    if (tooltipState.isVisible) return
    tooltipState.show(MutatePriority.Default)
}
