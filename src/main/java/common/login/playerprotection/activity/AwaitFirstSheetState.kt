package common.login.playerprotection.activity

import androidx.compose.material3.SheetState

/**
 * Suspends the caller until the sheet state call finishes.
 */
suspend fun awaitFirstSheetState(sheetState: SheetState) {
    sheetState.c()
}
