/*
 * Maps each playback phase to the controls shown; Ended, for example, shows only restart, hiding
 * play/pause, fullscreen and progress.
 */
package common.views.video

enum class PlayerControlsState(
    val playPauseVisible: Boolean,
    val restartVisible: Boolean,
    val fullscreenVisible: Boolean,
    val progressVisible: Boolean
) {
    Streaming(true, false, true, false),
    Playing(true, false, true, true),
    Ended(false, true, false, false)
}
