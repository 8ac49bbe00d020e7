/*
 * Shows an error-styled snackbar with the given message through the host state, dismissing any
 * snackbar already on screen first.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import com.selrinix.ui.snackbar.SnackbarStyle

internal suspend fun MasterDetailsViewModel.showErrorSnackBar(message: String) {
    snackBarHostState.value.run {
        // Dismissing first lets the new error appear at once instead of waiting behind the current
        // one.
        currentSnackbarData?.dismiss()
        val visuals = CustomSnackbarVisuals(
            style = SnackbarStyle.ErrorStyle.Instance,
            message = message
        )
        showSnackbar(visuals)
    }
}
