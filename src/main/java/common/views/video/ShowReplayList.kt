/*
 * Replay list state; PlayerControlsListener closes the list when selectedReplayId is empty.
 */
package common.views.video

data class ShowReplayList(val selectedReplayId: String = "") : PlayerState
