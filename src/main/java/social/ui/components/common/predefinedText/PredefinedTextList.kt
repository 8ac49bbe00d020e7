/*
 * Renders a list of predefined texts as a restartable composable. It works out change flags for
 * its four parameters and skips when none changed. Otherwise it lays the items out with theme
 * spacing and passes a kind 0 PredefinedTextContent2 as the item body. When its defaults bit is
 * set, modifier falls back to Modifier and enabled to true.
 */
package social.ui.components.common.predefinedText

import androidx.compose.foundation.layout.r0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.raltefen.kds.KdsTheme

import social.core.presentation.models.predefinedText.PredefinedTextListUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

fun renderPredefinedTextList(
    predefinedTextListUiModel: PredefinedTextListUiModel,
    onPredefinedTextSelected: (PredefinedTextUiModel) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    // The composer is required; a null one throws before any group opens.
    val restartComposer = composer!!.startRestartGroup(1352139187)
    // changed flags of the parameters, used to skip unchanged recompositions
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(predefinedTextListUiModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onPredefinedTextSelected)) 32 else 16
    }
    val modifierDefaulted = defaults and 4
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        // A defaulted modifier is marked with both bits 0x180, so it always counts as unchanged.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changed(modifier)) 256 else 128
    }
    val enabledDefaulted = defaults and 8
    var currentEnabled = enabled
    if (enabledDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changed(enabled)) 2048 else 1024
    }
    // Mask 0x493 tests one bit per parameter plus force bit 0, and a result of 0x492 means all
    // four are unchanged with nothing forced: dirty 0x492 skips, while 0x494 runs.
    if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        if (enabledDefaulted != 0) {
            currentEnabled = true
        }
        // The shift moves the modifier's flags from bits 7-9 to bits 1-3; a defaulted modifier's
        // 0x180 becomes 6.
        r0.b(
            currentModifier,
            androidx.compose.foundation.layout.c.h(KdsTheme.getSpacing(restartComposer).spacingSmall,
                Alignment.Start),
            Arrangement.spacedBy(KdsTheme.getSpacing(restartComposer).spacingMedium),
            null,
            0,
            0,
            composableLambda(restartComposer, -76498578, true, PredefinedTextContent2(predefinedTextListUiModel, currentEnabled, onPredefinedTextSelected)),
            restartComposer,
            ((dirty shr 6) and 0xe) or 0x180000,
            56
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // The restart object gets the resolved modifier and enabled but the caller's original changed
    // and defaults, not dirty.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = PredefinedTextListRestart(predefinedTextListUiModel, onPredefinedTextSelected, currentModifier,
            currentEnabled, changed, defaults)
    }
}
