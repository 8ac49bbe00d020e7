/*
 * Suspends until the Material3 tooltip state finishes dismissing, so callers need a coroutine
 * scope.
 */
package social.profileSettings.presentation.actions.editBackground

import androidx.compose.material3.TooltipState

/** Dismisses the given [tooltipState]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun dismissTooltipFirst(tooltipState: TooltipState) {
    tooltipState.dismiss()
}
