/*
 * Load states for screen content: loading, success, error with an optional message, and load code
 * enabled or disabled.
 */
package gr.valdelor.sportsbook.viewModels

sealed class ContentLoadState {
    data object Loading : ContentLoadState()

    data object Success : ContentLoadState()
    data class Error(val error: String?) : ContentLoadState()

    data object LoadCodeEnabled : ContentLoadState()
    data object LoadCodeDisabled : ContentLoadState()
}
