/*
 * Draws a single text value in the theme's bold body style and primary text colour.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import arch.compose.ComposerCalls

fun GameTileValueText(changed: Int, composer: Composer?, modifier: Modifier?, value: String) {
    val modifier2: Modifier?
    val composerStartRestartGroup = composer!!.startRestartGroup(-534867838)
    // The modifier slot is set by OR-ing 48 rather than compared, so only value and bit 0 decide
    // skipping. For example, value same gives 2|48 = 50, and 50 and 19 = 18, which skips.
    val i2 = (if ((changed and 6) == 0) (if (composerStartRestartGroup.changed(value)) 4 else 2) or changed else changed) or 48
    if (composerStartRestartGroup.shouldExecute((i2 and 19) != 18, i2 and 1)) {
        val textStyle = KdsTheme.getSemantics(composerStartRestartGroup).body.bold
        val textColour = KdsTheme.getColorScheme(composerStartRestartGroup).text.primary.color
        val textAlign = androidx.compose.ui.text.style.TextAlign.Start
        val modifierCompanion = modifier ?: Modifier
        modifier2 = modifierCompanion
        // The text uses the caller's modifier, or the bare Modifier when none is given, centred
        // and limited to one line.
        ComposerCalls.text(value, modifierCompanion, textColour, null, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null, textStyle, composerStartRestartGroup, i2 and 126, 24960, 109560)
    } else {
        composerStartRestartGroup.skipToGroupEnd()
        modifier2 = modifier
    }
    val recomposeScopeImplE = composerStartRestartGroup.endRestartGroup()
    if (recomposeScopeImplE != null) {
        // The restart captures the modifier actually used, which after a run may be the fallback
        // Modifier.
        recomposeScopeImplE.d = ValueTextRestart(value, modifier2, changed, 0)
    }
}
