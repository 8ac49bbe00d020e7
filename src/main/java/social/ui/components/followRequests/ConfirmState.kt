/*
 * Two-state enum with values IDLE and CONFIRMED, visible only within its module.
 */
package social.ui.components.followRequests

internal enum class ConfirmState { IDLE, CONFIRMED }
