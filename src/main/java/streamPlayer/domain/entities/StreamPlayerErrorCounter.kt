package streamPlayer.domain.entities

/**
 *  Handles the stream error state
 */
data class StreamPlayerErrorCounter(
    val count: Int,
    val throwable: Throwable?,
)
