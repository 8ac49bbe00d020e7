/*
 * Hides the sheet and suspends until it is hidden or the animation is cancelled.
 */
package common.login.playerprotection.activity

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun awaitFirstSheetState(sheetState: SheetState) {
    sheetState.hide()
}
