package common.logout_confirmation

import androidx.compose.material3.v8

/**
 * Calls [v8.c] on the bottom sheet state
 */
suspend fun showLogoutSheetFromSecondPath(
    bottomSheetState: v8
) = bottomSheetState.c()
