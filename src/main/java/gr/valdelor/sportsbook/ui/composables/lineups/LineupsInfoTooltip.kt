/*
 * Shows a design-system tooltip whose visibility follows the caller's expandedState. Its title
 * comes from a string resource, and its body is LineupsToggleContent, given expandedValue and that
 * same state.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.components.tooltipComponent.KdsTooltip
import com.raltefen.kds.ui.models.KdsTooltipOrientation
import com.raltefen.kds.ui.models.KdsTooltipUiModel

@Composable
fun AnimatedVisibilityScope.LineupsInfoTooltip(orientation: KdsTooltipOrientation, expandedState: MutableState<Boolean>, expandedValue: Boolean?) {
    KdsTooltip(
        isVisible = expandedState.value,
        uiModel = KdsTooltipUiModel(stringResource(id = R.string.lineups__announcement_information_dialog_title), orientation),
        onDismissRequest = remember { ResetVisibleAction(expandedState) },
        content = {
            LineupsToggleContent(expandedValue, expandedState)
        },
    )
}
