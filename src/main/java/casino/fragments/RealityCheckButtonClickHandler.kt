/*
 * Handles a reality-check button press only once. It sets the shared acknowledged flag, launches
 * the sheet action in scope, and reports the button to the fragment when that job finishes.
 */
package casino.fragments

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import common.realitycheck.RealityCheckButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Button click callback: runs the sheet action once, then reports the button to the fragment. */
@OptIn(ExperimentalMaterial3Api::class)
class RealityCheckButtonClickHandler(
    val scope: CoroutineScope,
    val acknowledgedState: MutableState<Boolean>,
    val sheetState: SheetState,
    val fragment: RealityCheckFragment,
) : Function1<RealityCheckButton, Unit> {
    override fun invoke(button: RealityCheckButton) {
        // Repeat taps return here, and nothing in this class resets the flag.
        if (acknowledgedState.value) return
        acknowledgedState.value = true
        val sheetAction = `RealityCheckFragment$createComposeBottomSheetView$1$1$1$2$1$1$1`(sheetState, null)
        // The completion handler runs whether the job completes normally or is cancelled.
        scope.launch(block = sheetAction)
            .invokeOnCompletion(ag.obraria.virtualstadium.datasdk.mapper.a_2(fragment, button, 3))
    }
}
