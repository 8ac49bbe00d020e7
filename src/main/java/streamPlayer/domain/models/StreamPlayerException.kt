/*
 * Defines the failure types the stream player reports, each a Throwable subclass that sets two
 * flags through the base constructor: system error and business error. Many subclasses pass false
 * for both. UnexpectedException and UnknownException are always system errors, and
 * BlockedActionException is always a business error. TooManyRetriesException and
 * IdentifiedException take their flags from their input.
 */
package streamPlayer.domain.models

abstract class StreamPlayerException(isSystemError: Boolean, isBusinessError: Boolean) : Throwable() {
    /**
     * Open so a subclass can override it. IdentifiedException does this, and also passes the same
     * value to the base constructor.
     */
    open val isBusinessError: Boolean = isBusinessError
    val isSystemError: Boolean = isSystemError

    class IpMismatchException(val ipDetectionUrl: String?) : StreamPlayerException(false, false)
    class PlaybackException(val exception: androidx.media3.common.PlaybackException, val hasPlayed: Boolean) : StreamPlayerException(false, false)
    /**
     * Takes its system flag from a wrapped StreamPlayerException. A null or any other throwable
     * counts as a system error.
     */
    class TooManyRetriesException(private val throwable: Throwable?) : StreamPlayerException(
        if (throwable is StreamPlayerException) throwable.isSystemError else true,
        false
    )
    class IdentifiedException(val code: Int, private val type: String?, override val message: String?, override val isBusinessError: Boolean) : StreamPlayerException(false, isBusinessError) {
        /**
         * Returns the first enum entry whose code equals this code. For example, 1300 gives
         * CODE_1300, and an unlisted code such as 1002 gives null.
         */
        fun findError() = StreamPlayerIdentifiedError.entries.firstOrNull { it.code == code }
    }
    class FailedRequestException(val code: Int, override val message: String?) : StreamPlayerException(false, false)
    class UnexpectedException(private val throwable: Throwable) : StreamPlayerException(true, false)
    class UnknownException : StreamPlayerException(true, false)
    class BlockedActionException : StreamPlayerException(false, true)
    class NoDataException : StreamPlayerException(false, false)
    class PlayerReadyTimeoutException : StreamPlayerException(false, false)
    class NoAvailableStreamException : StreamPlayerException(false, false)
}
