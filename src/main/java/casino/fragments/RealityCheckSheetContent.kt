/*
 * Renders the reality-check sheet by passing state.uiModel to RealityCheckContent, together with
 * two callbacks cached in the composition. The button callback is a RealityCheckButtonClickHandler
 * that shares scope, sheetState and the caller's acknowledgedState, so the once-only flag survives
 * recomposition.
 */
package casino.fragments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import common.realitycheck.RealityCheckContent
import common.realitycheck.RealityCheckUiState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart

/** ModalBottomSheet content: render reality-check UI model. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class RealityCheckSheetContent(
    val state: RealityCheckUiState.Shown,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val fragment: RealityCheckFragment,
    val acknowledgedState: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The ColumnScope receiver goes unused, and layout of the content is left to
     * RealityCheckContent.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Mask 0x11 keeps bits 0 and 4. For example, changed = 16 skips the body; changed = 17
        // runs it because bit 0 forces a run; changed = 0 runs it because the masked value is not
        // 16.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val uiModel = state.uiModel
            sourceInformationMarkerStart(composer, 1141599200, "")
            // acknowledgedState is not one of the keys. A cached handler therefore keeps the state
            // object it was built with until scope, sheetState or fragment changes.
            val clickInputsChanged =
                composer.changedInstance(scope) or composer.changed(sheetState) or composer.changedInstance(fragment)
            var onButtonClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (clickInputsChanged || onButtonClick === empty) {
                onButtonClick = RealityCheckButtonClickHandler(scope, acknowledgedState, sheetState, fragment)
                composer.updateRememberedValue(onButtonClick)
            }
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 1141617389, "")
            val dismissInputsChanged = composer.changedInstance(fragment)
            var onDismissRequest = composer.rememberedValue()
            if (dismissInputsChanged || onDismissRequest === empty) {
                onDismissRequest = androidx.camera.lifecycle.c(fragment, 13)
                composer.updateRememberedValue(onDismissRequest)
            }
            sourceInformationMarkerEnd(composer)
            // Both cached callbacks are cast to single-argument functions, and null fills the
            // second parameter.
            RealityCheckContent(
                uiModel,
                null,
                onButtonClick as Function1<Any?, Unit>,
                onDismissRequest as Function1<Any?, Unit>,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
