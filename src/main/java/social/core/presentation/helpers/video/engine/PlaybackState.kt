package social.core.presentation.helpers.video.engine

/**
 * Video playback state: the current phase and the last error, if any.
 */
data class PlaybackState(
    val phase: Phase = Phase.Idle,
    val error: PlaybackError? = null,
) {
    /** Video player phase */
    enum class Phase {
        /**
         * Default phase for a new PlaybackState.
         */
        Idle,
        Loading,
        Ready,
        Buffering,
        Playing,
        Paused,
        Ended,
        /**
         * The error field holds the last error and may remain set in other phases.
         */
        Error,
        Released
    }
}
