package social.core.presentation.helpers.video.engine

import social.core.domain.models.posts.VideoPlatform

// ============================================================
// Source — What to play
// ============================================================

/**
 * Platform-agnostic video source description.
 */
sealed interface PlaybackSource {
    /** An embeddable video on a [VideoPlatform]. */
    data class Embed(
        val platform: VideoPlatform,
        val streamId: String,
        val origin: String
    ) : PlaybackSource
}
