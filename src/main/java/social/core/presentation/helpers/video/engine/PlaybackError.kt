/*
 * Closed set of playback failure kinds, with Unknown optionally carrying the underlying throwable
 * and a message.
 */
package social.core.presentation.helpers.video.engine

/**
 * Video playback error.
 */
sealed interface PlaybackError {
    data object NotFound : PlaybackError
    data object Network : PlaybackError
    data object EmbeddingDisabled : PlaybackError
    data class Unknown(val cause: Throwable? = null, val message: String? = null) : PlaybackError
}
