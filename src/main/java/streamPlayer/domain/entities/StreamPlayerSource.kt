package streamPlayer.domain.entities

import streamPlayer.domain.models.StreamPlayerEvent
import streamPlayer.domain.models.Streamable

/**
 * Source to play
 *
 * @property event the stream to play
 * @property providerId the provider id
 * @property url the video stream url
 * @property onPlaybackError catches any playback error
 */
sealed class StreamPlayerSource(
    open val event: StreamPlayerEvent,
    open val providerId: Int?,
    open val url: String,
    open val onPlaybackError: (Throwable) -> Unit,
) {
    /**
     * Groups the sources played by the native player, which awaitPlayerReady accepts; Web is
     * deliberately outside this branch.
     */
    sealed class PlaybackSource(
        override val event: StreamPlayerEvent,
        override val providerId: Int?,
        override val url: String,
        override val onPlaybackError: (Throwable) -> Unit,
    ) : StreamPlayerSource(event, providerId, url, onPlaybackError) {
        /**
         * Live Stream
         *
         * @property event the stream to play
         * @property providerId the provider id
         * @property url the video stream url
         * @property onPlaybackError catches any playback error
         * @property onPlaybackSuccess catches any playback success
         * @property hasReplays if the stream has replays
         * @property exclusivityLogoPosition position of exclusivity logo
         * @property canMaximize if stream can be maximized
         */
        data class Live(
            override val event: StreamPlayerEvent,
            override val providerId: Int?,
            override val url: String,
            override val onPlaybackError: (Throwable) -> Unit,
            val onPlaybackSuccess: (StreamPlayerSource) -> Unit,
            val hasReplays: Boolean,
            val exclusivityLogoPosition: StreamPlayerExclusivityLogoPosition?,
            val canMaximize: Boolean,
        ) : PlaybackSource(
            event = event,
            providerId = providerId,
            url = url,
            onPlaybackError = onPlaybackError,
        )

        /**
         * Recording Stream
         *
         * @property event the stream to play
         * @property providerId the provider id
         * @property url the video stream url
         * @property onPlaybackError catches any playback error
         * @property record the recording to play
         * @property canMaximize if the recording can be maximized
         */
        data class Record(
            override val event: StreamPlayerEvent,
            override val providerId: Int?,
            override val url: String,
            override val onPlaybackError: (Throwable) -> Unit,
            val record: Streamable,
            val canMaximize: Boolean,
        ) : PlaybackSource(
            event = event,
            providerId = providerId,
            url = url,
            onPlaybackError = onPlaybackError,

            )
    }

    /**
     * Web stream
     *
     * @property event the stream to play
     * @property providerId the provider id
     * @property url the video stream url
     * @property onPlaybackError catches any playback error
     */
    data class Web(
        override val event: StreamPlayerEvent,
        override val providerId: Int?,
        override val url: String,
        override val onPlaybackError: (Throwable) -> Unit,
    ) : StreamPlayerSource(
        event = event,
        providerId = providerId,
        url = url,
        onPlaybackError = onPlaybackError,
    )
}
