/*
 * Suspends while the sheet state animates the modal sheet open, for use inside a LaunchedEffect.
 */
package common.login.selfexclusionerrorbottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showSheetState(sheetState: SheetState) {
    sheetState.show()
}
