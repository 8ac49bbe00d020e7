package common.logout_confirmation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Calls [SheetState.hide] on the bottom sheet state
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showLogoutSheetFromFirstPath(
    bottomSheetState: SheetState
) = bottomSheetState.hide()
