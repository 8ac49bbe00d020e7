package social.core.presentation.helpers.video.engine

/**
 * Emitted when playback encounters an error.
 * @property retryable - Whether the player can recover via retry
 */
data class ErrorOccurred(val error: PlaybackError, val retryable: Boolean)
