/*
 * Replay playback phases, usable anywhere a PlayerState is expected.
 */
package common.views.video

enum class ShowReplay: PlayerState {
    Entering,
    Ready,
    Playing,
    Closing
}
