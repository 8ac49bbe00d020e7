package common.login.playerprotection.activity

import androidx.compose.material3.SheetState

/**
 * Same call as the first await, kept as a separate entry point.
 */
suspend fun awaitSecondSheetState(sheetState: SheetState) {
    sheetState.c()
}
