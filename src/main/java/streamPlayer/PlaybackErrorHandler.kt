/*
 * Handles a playback failure. It rewrites an HTTP 401 or 403 into an IP mismatch error when an
 * expected IP is known, builds a retry action from the original failure, and passes both to the
 * view model's playback error handling with the stream index.
 */
package streamPlayer

class PlaybackErrorHandler(
    val viewModel: StreamPlayerViewModel,
    val ipAddress: String?,
    val index: Int?,
    val streamInfo: streamPlayer.domain.models.StreamPlayerEvent,
    val animation: streamPlayer.domain.entities.StreamPlayerErrorHandler,
    val playbackData: streamPlayer.domain.entities.StreamPlayerTimeoutHandler,
    val onError: ((streamPlayer.domain.entities.StreamPlayerSource) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        val throwable = p1
        // The error is a var so it can be replaced, while throwable keeps the original for the
        // retry action.
        var error = throwable

        if (error is streamPlayer.domain.models.StreamPlayerException.PlaybackException) {
            // The HTTP failure is read from the cause of the wrapped exception, not from the
            // exception itself.
            val httpError = error.exception.cause

            if (httpError is androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) {
                val isAuthError = httpError.responseCode == com.selrinix.network.utils.StatusCode.Forbidden.code ||
                        httpError.responseCode == com.selrinix.network.utils.StatusCode.Unauthorized.code

                // Example: a 403 with a non-empty ipAddress becomes IpMismatchException. With a
                // null or empty ipAddress, or with any other status code, the original error is
                // kept.
                if (isAuthError && !ipAddress.isNullOrEmpty()) {
                    error = streamPlayer.domain.models.StreamPlayerException.IpMismatchException(
                        correctIp = ipAddress
                    )
                }
            }
        }

        // Retry always receives the original throwable, even when the reported error was
        // rewritten.
        val retryAction = streamPlayer.RetryPlaybackAction(
            throwable,
            viewModel,
            streamInfo,
            animation,
            playbackData,
            onError
        )

        viewModel.handlePlaybackError(error, index, retryAction)
    }
}
