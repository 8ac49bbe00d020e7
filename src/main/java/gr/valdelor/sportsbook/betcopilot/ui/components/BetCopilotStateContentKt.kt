/*
 * Composes the BetCopilot area for the current ui state: nothing for Empty, a padded skeleton
 * placeholder for Loading, and the card list for Content. Any other state throws. It runs as a
 * restartable group. It records which inputs changed, skips the body when allowed, and resolves
 * the default modifier and enabled value from the defaults bits. It then registers a restart
 * lambda holding the resolved values, so the composer can rerun this call on its own.
 */
@file:JvmName("BetCopilotStateContentKt")

package gr.valdelor.sportsbook.betcopilot.ui.components

import BranoLio.ui.models.ComposerOutlines
import BranoLio.ui.models.ThemeOutlines
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.padding

/**
 * In defaults, bit 2 means no modifier was given and bit 4 means no enabled value was given. For
 * example, defaults 6 resolves to Modifier and enabled true, and defaults 0 uses both arguments as
 * passed.
 */
fun BetCopilotContent(
    uiState: BetCopilotUiState,
    modifier: Modifier?,
    enabled: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer!!.startRestartGroup(1789701483)
    val stateFlags = (if (restartComposer.changed(uiState)) 4 else 2) or changed
    val modifierDefault = defaults and 2
    var flags: Int
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        flags = stateFlags or 0x30
        currentModifier = modifier
    } else {
        currentModifier = modifier
        flags = stateFlags or (if (restartComposer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (restartComposer.changed(enabled)) 256 else 128)
    }
    var currentEnabled = true
    if (restartComposer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (enabledDefault == 0) {
            currentEnabled = enabled
        }
        if (uiState == BetCopilotUiState.Empty) {
            // Nothing is shown for the empty state
            restartComposer.startReplaceGroup(1916213423)
            restartComposer.endReplaceGroup()
        } else if (uiState == BetCopilotUiState.Loading) {
            val placeholderColor =
                ThemeOutlines.colors(restartComposer, -726863750, restartComposer).skeleton.background.color
            // The placeholder gets the theme's sectionPadding on the left, right and bottom.
            val paddedModifier = currentModifier.padding(horizontal = KdsTheme.spacing(restartComposer).sectionPadding).padding(bottom = KdsTheme.spacing(restartComposer).sectionPadding)
            sourceInformationMarkerStart(restartComposer, 1916224212, "")
            // The color lambda is rebuilt only when the skeleton color changes, so the placeholder
            // receives the same provider while the theme stays the same.
            val colorChanged = restartComposer.changed(placeholderColor)
            var remembered = restartComposer.rememberedValue()
            if (colorChanged || remembered === Composer.Empty) {
                remembered = { androidx.compose.ui.graphics.e0(placeholderColor) }
                restartComposer.updateRememberedValue(remembered)
            }
            val colorProvider = remembered as Function0<*>
            sourceInformationMarkerEnd(restartComposer)
            BetCopilotCards.LoadingPlaceholder(colorProvider, paddedModifier, null, restartComposer, 0)
            restartComposer.endReplaceGroup()
        } else {
            // Any BetCopilotUiState subtype other than Empty, Loading or Content ends here with
            // the exception from invalidState.
            if (uiState !is BetCopilotUiState.Content) {
                throw ComposerOutlines.invalidState(restartComposer, 1916212214)
            }
            restartComposer.startReplaceGroup(-726497609)
            val items = uiState.items
            val info = uiState.info
            BetCopilotCards.CardList(
                items,
                info.primary,
                info.secondary,
                currentModifier,
                0.0f,
                currentEnabled,
                restartComposer,
                ((flags shl 6) and 0x1c00) or ((flags shl 9) and 0x70000)
            )
            restartComposer.endReplaceGroup()
        }
    } else {
        restartComposer.skipToGroupEnd()
        // When the body is skipped, enabled keeps the caller's value, so a later restart reruns
        // with it.
        currentEnabled = enabled
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda holds the resolved modifier and enabled value together with the
        // original changed and defaults values. A later recomposition of this scope then repeats
        // the call with the same inputs.
        scope.d = BetCopilotContentRestart(uiState, currentModifier, currentEnabled, changed, defaults)
    }
}
