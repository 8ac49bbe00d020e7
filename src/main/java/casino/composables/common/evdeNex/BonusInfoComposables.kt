/*
 * Renders a bonus section whose content lambda is built from a MultipleGames info type and a
 * game-click handler, filled to full width and spaced by the theme's large spacing. It follows the
 * restartable-group protocol: compare the parameters, skip when nothing changed, cache the content
 * lambda, then register a restart with the original arguments.
 */
package casino.composables.common.evdeNex

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth

object BonusInfoComposables {

    /**
     * Restartable composable that lays out the bonus info items in a lazy list
     * spaced by the theme spacing.
     */
    @JvmStatic
    fun BonusInfoSection(
        infoType: casino.composables.common.evdeNex.uiModel.BonusInfoType.MultipleGames,
        modifier: Modifier?,
        onGameClick: Function2<*, *, *>,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.startRestartGroup(-1589322787)
        // Each parameter owns a slot in changed; when the caller left a slot empty, the composer
        // is asked, and 4, 32 or 256 mark infoType, modifier or onGameClick as changed while 2, 16
        // or 128 mark them unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(infoType)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onGameClick)) 256 else 128)
        }
        // Masking with 0x93 keeps each slot's unchanged bit plus force bit 0; 146 is 2+16+128, so
        // the body is skipped only when all three are unchanged and nothing forces it.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val fillModifier = (modifier ?: Modifier).fillMaxWidth()
            val arrangement = Arrangement.spacedBy(KdsTheme.spacing(restartComposer).large)
            sourceInformationMarkerStart(restartComposer, 1669170102, "")
            // Only a change in infoType or onGameClick rebuilds the remembered content lambda; a
            // new modifier reuses it.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var remembered = restartComposer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = androidx.compose.foundation.gestures.k1(infoType, onGameClick, 4)
                restartComposer.updateRememberedValue(remembered)
            }
            val content = remembered as Function1<*, *>
            sourceInformationMarkerEnd(restartComposer)
            androidx.compose.foundation.lazy.d.b(
                fillModifier, null, null, arrangement, null, null, false, null, content,
                restartComposer, 0, 494
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the scope keeps a BonusInfoSectionRestart built from the same arguments and
        // the caller's original changed value.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.d = BonusInfoSectionRestart(infoType, modifier, onGameClick, changed, 0)
        }
    }
}
