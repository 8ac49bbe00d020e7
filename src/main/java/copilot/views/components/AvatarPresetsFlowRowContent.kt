/*
 * Renders one input bubble per preset question of the avatar group into a FlowRow. For each preset
 * it resolves the prompt string resource, builds a remembered click handler and passes both to
 * AvatarPresetUtils.presetInputBubble with a bottom spacing modifier. The caller invokes it as the
 * FlowRow content, passing the row scope.
 */
package copilot.views.components

import android.content.Context
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import copilot.models.AvatarPreset
import copilot.models.CopilotAvatar
import copilot.views.utils.CopilotUiConstants

/**
 * Content lambda for FlowRow
 */
internal class AvatarPresetsFlowRowContent(
    private val presetGroup: CopilotAvatar?,
    private val enabled: Boolean,
    private val interactive: Boolean,
    private val onPresetSelected: (AvatarPreset) -> Unit,
    private val context: Context
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // A null group yields an empty list, so no bubbles are drawn.
        val presets = presetGroup?.questions ?: emptyList()
        presets.forEach { preset ->
                val presetModifier = Modifier.padding(bottom = CopilotUiConstants.Dimens.presetSpacing)
                // The prompt is a string resource reference, resolved during composition so that
                // it follows the current configuration.
                val resolvedPresetText = stringResource(preset.prompt)
                // Keyed on every input of the handler, so recompositions reuse the same instance
                // until one of these changes.
                val presetOnClick = remember(preset, onPresetSelected, enabled, interactive, context) {
                    // The interactive flag is passed inverted.
                    AvatarClickHandler(enabled, !interactive, onPresetSelected, preset, context)
                }
                
                AvatarPresetUtils.presetInputBubble(
                    modifier = presetModifier,
                    text = resolvedPresetText,
                    onClick = presetOnClick
                )
            }
    }
}
