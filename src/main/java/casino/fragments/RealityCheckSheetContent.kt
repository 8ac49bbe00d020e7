package casino.fragments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.v8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import common.realitycheck.RealityCheckContent
import common.realitycheck.RealityCheckUiState
import kotlinx.coroutines.CoroutineScope

/** ModalBottomSheet content: render reality-check UI model. */
@Suppress("UNCHECKED_CAST")
class RealityCheckSheetContent(
    val state: RealityCheckUiState.Shown,
    val scope: CoroutineScope,
    val sheetState: v8,
    val fragment: RealityCheckFragment,
    val acknowledgedState: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Mask 0x11 covers the low bit and the changed bits of the composer argument; the body is
        // skipped only when the value equals 16 and the composer allows skipping.
        if (composer.G(changed and 1, (changed and 0x11) != 16)) {
            val uiModel = state.uiModel
            ComposerKt.sourceInformationMarkerStart(composer, 1141599200, "")
            // sheetState is compared by equality and scope and fragment by identity; any change
            // yields a new click handler.
            val clickInputsChanged =
                composer.P(scope) or composer.u(sheetState) or composer.P(fragment)
            var onButtonClick = composer.N()
            val empty = Composer.a_2.a
            if (clickInputsChanged || onButtonClick === empty) {
                // acknowledgedState is not a key, so the remembered handler keeps the state object
                // it was built with.
                onButtonClick = RealityCheckButtonClickHandler(scope, acknowledgedState, sheetState, fragment)
                composer.H(onButtonClick)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerStart(composer, 1141617389, "")
            val dismissInputsChanged = composer.P(fragment)
            var onDismissRequest = composer.N()
            if (dismissInputsChanged || onDismissRequest === empty) {
                // Dismiss callback depends only on the fragment and is rebuilt only when the
                // fragment changes.
                onDismissRequest = androidx.camera.lifecycle.c(fragment, 13)
                composer.H(onDismissRequest)
            }
            ComposerKt.sourceInformationMarkerEnd(composer)
            RealityCheckContent(
                uiModel,
                null,
                onButtonClick as Function1<Any?, Unit>,
                onDismissRequest as Function1<Any?, Unit>,
                composer,
                0,
            )
        } else {
            composer.n()
        }
    }
}
