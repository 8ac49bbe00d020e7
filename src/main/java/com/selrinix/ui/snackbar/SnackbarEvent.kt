/*
 * Pairs snackbar visuals with optional action and dismiss callbacks.
 */
package com.selrinix.ui.snackbar

data class SnackbarEvent(
    val visuals: CustomSnackbarVisuals,
    val action: (() -> Unit)?,
    val onDismiss: (() -> Unit)?
)
