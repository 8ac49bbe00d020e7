/*
 * Mutable pair of an availability flag and a PlayerState, both reassignable in place.
 */
package common.views.video

data class WatchNBetState(var isAvailable: Boolean, var uiState: PlayerState)
