package com.selrinix.ui.bottomsheet

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * State holder class for the RaltefenBottomSheet composable.
 */
abstract class ModalSheetState {

    /**
     * Whether the bottom sheet is currently visible.
     * */
    val visible = mutableStateOf(false)
    abstract val onHide: () -> Unit

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Checks if the bottom sheet is visible to the user.
     *
     * @return true if the bottom sheet is visible; false if it is not.
     */
    fun isVisible(): Boolean {
        return visible.value
    }

    fun hide() {
        // Returning early keeps onHide from firing twice when hide is called on an already hidden
        // sheet.
        if (!isVisible()) return

        // Launched on Main.immediate, so on the main thread this runs at once; onHide always sees
        // visible already false.
        scope.launch {
            visible.value = false
            onHide()
        }
    }
}
