package evdeNex.ui.models

/**
 * Loading lets the button show that a cancellation request is in progress.
 */
internal enum class CancelButtonState {
    Enabled,
    Loading,
}
