/*
 * A second suspending wrapper over the same dismiss call, kept separate from the first entry
 * point.
 */
package social.profileSettings.presentation.actions.editBackground

import androidx.compose.material3.TooltipState

/** Dismisses the given [tooltipState]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun dismissTooltipSecond(tooltipState: TooltipState) {
    tooltipState.dismiss()
}
