/*
 * Two cancel-button states: enabled, or loading while a cancellation runs.
 */
package evdeNex.ui.models

enum class CancelButtonState {
    Enabled,
    Loading,
}
