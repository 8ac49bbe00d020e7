package social.profileSettings.presentation.actions.editBackground

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

/** Shows the given [tooltipState] with default mutate priority. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun showTooltip(tooltipState: TooltipState) {
    // Suspends until the tooltip is dismissed, so callers should launch this in a separate
    // coroutine.
    tooltipState.show(MutatePriority.Default)
}
