package social.ui.components.followRequests

/**
 * Two states only: no confirmation yet, or a confirmation already shown.
 */
private enum class ConfirmState { IDLE, CONFIRMED }
